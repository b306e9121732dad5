// Stand-in for the keys of kotlinx.coroutines' Job and ContinuationInterceptor.
package unnamed;

public final class ContextKeys {
    public static final ContextKey JOB = new ContextKey("Job");
    public static final ContextKey INTERCEPTOR = new ContextKey("ContinuationInterceptor");
}
