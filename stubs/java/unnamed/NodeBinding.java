// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeBinding {
    public NodeBinding(Object p0, Object p1, Object p2) {}
    protected NodeBinding() {}
}
