// Stand-in for a continuation owner: resume(value) resumes it (CancellableContinuation.resume); the
// two-argument resume is the suspend body whose frame is ResumableCall.
package unnamed;

public interface ResumableOwner extends py {
    default void resume(Object value) {
        resumeWith(value);
    }

    default Object resume(Object arg, ContinuationParent frame) {
        return CoroutineSingletons.COROUTINE_SUSPENDED; // not reached: only its frame ResumableCall calls it, and nothing constructs that frame
    }
}
