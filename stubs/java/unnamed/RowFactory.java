// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class RowFactory {
    public static GroupPolicy rowMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return GroupPolicy.row(p0, p1); }
}
