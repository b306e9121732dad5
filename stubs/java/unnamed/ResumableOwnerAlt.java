// Stand-in for the owner of a suspend body whose frame is ResumableCallAlt.
package unnamed;

public interface ResumableOwnerAlt {
    default Object resume(Object a, long b, Object c, ContinuationParent frame) {
        return CoroutineSingletons.COROUTINE_SUSPENDED; // not reached: only its frame ResumableCallAlt calls it, and nothing constructs that frame
    }
}
