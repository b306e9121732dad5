// Stand-in for kotlinx.coroutines.CancellableContinuation (as seen by the mutex's owner wrapper).
package unnamed;

public interface ResumableTask {
    TaskContext getContext();

    void resumeWith(Object result);

    void dispatchResume(QueueSegment segment, int index);

    void completeResume(Object token);

    boolean cancel(Throwable cause);

    void tryResume(Object value, ComposeSlot onCancellation);

    Token tryResumeWithException(Object value, ComposeSlot onCancellation);

    /** The suspend body whose frame is SuspendRestartContinuation. */
    default Object execute(Object a, Object b, ContinuationParent frame) {
        return CoroutineSingletons.COROUTINE_SUSPENDED; // not reached: only its frame SuspendRestartContinuation calls it, and nothing constructs that frame
    }
}
