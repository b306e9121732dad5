// Stand-in for kotlinx.coroutines.CoroutineDispatcher under another name (key = the interceptor key).
package unnamed;

public abstract class TaskDispatcher extends nz {
    public static final ContextKey key = ContextKeys.INTERCEPTOR;
}
