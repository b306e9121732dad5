// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class DragHandler {
    public DragHandler(Object p0, Object p1, Object p2) {}
    public DragHandler(Object p0, byte p1) {}
    protected DragHandler() {}
}
