// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ClickableNode extends ModifierNode {
    public boolean enabled;
    public Object mode;
    public Object role;
    public Object source;
    public ClickableNode(Object p0, Object p1, Object p2, boolean p3) {}
    protected ClickableNode() {}
    public Object resetPointerState() { return null; }
}
