// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class NodeUpdater {
    public static Object updateKeyHash(Object p0) { return null; }
}
