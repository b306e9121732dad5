// Stand-in for the owner of a suspend body whose frame is ContinuationStep (the body re-enters with that frame).
package unnamed;

public interface GestureHandler {
    default Object handle(Object a, float b, Object c, ContinuationParent frame) {
        return CoroutineSingletons.COROUTINE_SUSPENDED; // not reached: only its frame ContinuationStep calls it, and nothing constructs that frame
    }
}
