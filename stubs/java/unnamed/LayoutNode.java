// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayoutNode {
    public LayoutCoordinator coordinator;
    public LayoutDelegate layoutDelegate;
    public IndexNode lookup;
    public MeasurePolicy measurePolicy;
    public ObserverList getChildren() { return null; }
    public CipherKeys getIntrinsics() { return null; }
    public Object getKey() { return null; }
    public Object invalidateMeasure(boolean p0) { return null; }
    public boolean isAttached() { return false; }
}
