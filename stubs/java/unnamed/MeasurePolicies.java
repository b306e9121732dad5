// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class MeasurePolicies {
    public static GroupPolicy columnPolicy(Object p0, Object p1, Object p2, int p3) { return GroupPolicy.column(p0, p1); }
}
