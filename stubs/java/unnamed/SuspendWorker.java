// Stand-in for the owner of a suspend body whose frame is CoroutineStateMachineContinuation (the body re-enters with that frame).
package unnamed;

public interface SuspendWorker {
    default Object process(ContinuationParent frame) {
        return CoroutineSingletons.COROUTINE_SUSPENDED; // not reached: only its frame CoroutineStateMachineContinuation calls it, and nothing constructs that frame
    }
}
