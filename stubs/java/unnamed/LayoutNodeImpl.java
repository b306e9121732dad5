// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayoutNodeImpl {
    public LayoutNodeImpl(Object p0, Object p1, Object p2, Object p3, int p4, Object p5) {}
    protected LayoutNodeImpl() {}
    public Object getLayoutNode() { return null; }
}
