// Stand-in for Compose UI's PointerInputEventHandler (the suspend block of pointerInput). The plain stand-in
// has no pointer-event stream: the view of the modified node hands its touches to onTouch instead
// (unnamed.PointerInputs), and taps elsewhere reach the code through click listeners.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    default Object invoke(unnamed.PointerScope scope, unnamed.ContinuationParent completion) { return null; }
    default Object invoke(unnamed.PointerInputScope scope, unnamed.Continuation completion) { return null; }

    /** A touch on the node's view (coordinates in its pixels); true while the handler follows the gesture. */
    default boolean onTouch(android.view.View view, android.view.MotionEvent event) { return false; }
}
