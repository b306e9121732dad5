// Stand-in for a Compose UI piece (written from its callers); the three-argument form is the camera view's
// second pointer-input layer (PointerInputs), which follows no gesture of its own.
package unnamed;

public class DragHandler implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public DragHandler(Object p0, Object p1, Object p2) {}
    public DragHandler(Object p0, byte p1) {}
    protected DragHandler() {}
}
