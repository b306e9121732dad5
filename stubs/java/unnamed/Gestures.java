// Stand-in for Compose's drag gesture helper awaitDrag (frame: SuspendContinuation).
package unnamed;

public final class Gestures {
    public static Object awaitDrag(Object scope, long pointerId, Object onDrag, ContinuationParent frame) {
        return CoroutineSingletons.COROUTINE_SUSPENDED; // TODO(A): pointer input is view listeners in the plain stand-in
    }
}
