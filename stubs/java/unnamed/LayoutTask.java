// Stand-in for the owner of a suspend body whose frame is LayoutContinuation (the body re-enters with that frame).
package unnamed;

public interface LayoutTask {
    default Object run(Object a, ContinuationParent frame) {
        return CoroutineSingletons.COROUTINE_SUSPENDED; // not reached: only its frame LayoutContinuation calls it, and nothing constructs that frame
    }
}
