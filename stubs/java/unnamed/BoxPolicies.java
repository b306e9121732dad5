// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class BoxPolicies {
    public static GroupPolicy measurePolicy(Object p0, boolean p1) { return GroupPolicy.box(p0); }
}
