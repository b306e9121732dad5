// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ViewRequestNode {
    public ScrollNode scrollNode;
    public static Bounds resolveRequest(Object p0, Object p1, Object p2) { return null; }
}
