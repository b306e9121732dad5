// Stand-in for the owner of a suspend body whose frame is ResumeContinuation (the body re-enters with that frame).
package unnamed;

public interface SuspendOwner {
    default Object invoke(ContinuationParent frame) {
        return CoroutineSingletons.COROUTINE_SUSPENDED; // not reached: only its frame ResumeContinuation calls it, and nothing constructs that frame
    }
}
