// Stand-in for kotlinx.coroutines' resumeCancellableWith.
package unnamed;

public final class ContinuationCalls {
    public static void resumeCancellable(py continuation, Object result) {
        if (continuation instanceof DispatchedResumer) {
            ((DispatchedResumer) continuation).resumeCancellable(result);
        } else {
            continuation.resumeWith(result);
        }
    }
}
