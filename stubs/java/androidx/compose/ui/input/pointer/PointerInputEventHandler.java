// Stand-in for Compose UI's PointerInputEventHandler (the suspend block of pointerInput); the stand-in
// does not deliver pointer events: taps reach the code through click listeners.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    default Object invoke(unnamed.PointerScope scope, unnamed.ContinuationParent completion) { return null; }
    default Object invoke(unnamed.PointerInputScope scope, unnamed.Continuation completion) { return null; }
}
