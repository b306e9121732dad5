// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeSet {
    public Object add(Object p0) { return null; }
    public boolean contains(Object p0) { return false; }
}
