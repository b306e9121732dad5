// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.
package unnamed;

public interface CoroutineExceptionHandler {
    void handleException(CoroutineContext context, Throwable th);
}
