// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class IntMap {
    public Object put(int p0, Object p1) { return null; }
}
