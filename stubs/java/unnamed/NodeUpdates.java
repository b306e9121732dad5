// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeUpdates {
    public static Object invalidateSemantics(Object p0) { return null; }
}
