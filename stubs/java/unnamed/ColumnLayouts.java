// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ColumnLayouts {
    public static LayoutPolicy policy(Object p0, Object p1, Object p2, int p3) { return null; }
}
