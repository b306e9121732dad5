// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeBase {
    public boolean isResizable() { return false; }
    public MeasureResult measure(MeasureScope p0, IntMeasurable p1, long p2) { return null; }
    public void onFocusMoved(FocusTarget p0, FocusTarget p1) {  }
}
