// Stand-in for kotlinx.coroutines' handleCoroutineException: the context's handler, else the log.
package unnamed;

public final class ExceptionHandling {
    public static void handle(lz context, Throwable th) {
        Object handler = context == null ? null : context.n(ExceptionKeys.Key);
        if (handler instanceof CoroutineExceptionHandler) {
            ((CoroutineExceptionHandler) handler).handleException((CoroutineContext) context, th);
            return;
        }
        // An uncaught coroutine failure is logged (the app keeps running).
        android.util.Log.e("Coroutines", "Uncaught exception in coroutine", th);
    }
}
