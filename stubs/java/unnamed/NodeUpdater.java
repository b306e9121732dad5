// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeUpdater {
    public static Object set(Object p0, Object p1, Object p2) { return oh0.H(p0, p1, p2); }
    public static Object updateKeyHash(Object p0) { return null; }
}
