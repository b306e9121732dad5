// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key.
package unnamed;

public final class ExceptionKeys {
    public static final ContextKey Key = new ContextKey("CoroutineExceptionHandler");
}
