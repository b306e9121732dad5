// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class IndexNode {
    public Object id;
    public Object owner;
    public static List collect(int p0, Object p1) { return null; }
}
