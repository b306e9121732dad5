// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class NodeSet {
    public Object add(Object p0) { return null; }
    public Object contains(Object p0) { return null; }
}
