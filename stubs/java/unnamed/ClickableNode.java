// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ClickableNode {
    public Object enabled;
    public Object mode;
    public Object role;
    public Object source;
    public ClickableNode(Object p0, Object p1, Object p2, boolean p3) {}
    protected ClickableNode() {}
    public Object resetPointerState() { return null; }
}
