// Stand-in for the owner of a suspend body whose frame is StateMachineContinuation (the body re-enters with that frame).
package unnamed;

public interface StateOwner {
    default Object execute(Object a, Object b, Object c, ContinuationParent frame) {
        return CoroutineSingletons.COROUTINE_SUSPENDED; // not reached: only its frame StateMachineContinuation calls it, and nothing constructs that frame
    }
}
