// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Rows {
    public static GroupPolicy measurePolicy(Object p0, Object p1, Object p2, int p3) { return GroupPolicy.row(p0, p1); }
    public static GroupPolicy policy(Object p0, Object p1, Object p2, int p3) { return GroupPolicy.row(p0, p1); }
    public static GroupPolicy rowMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return GroupPolicy.row(p0, p1); }
}
