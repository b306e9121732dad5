// Stand-in for the owner of a suspend body whose frame is StateContinuation (the body re-enters with that frame).
package unnamed;

public interface SuspendScope {
    default Object invoke(Object a, ContinuationParent frame) {
        return CoroutineSingletons.COROUTINE_SUSPENDED; // not reached: only its frame StateContinuation calls it, and nothing constructs that frame
    }
}
