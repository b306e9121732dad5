// Stand-in for Compose's drag gesture helper awaitDrag (frame: SuspendContinuation).
package unnamed;

public final class Gestures {
    public static Object awaitDrag(Object scope, long pointerId, Object onDrag, ContinuationParent frame) {
        // Only the SuspendContinuation frame calls this, and nothing constructs that frame (pointer input is
        // view listeners in the plain stand-in): it never resumes.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
