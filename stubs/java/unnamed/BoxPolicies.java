// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class BoxPolicies {
    public static BoxPolicy measurePolicy(Object p0, boolean p1) { return null; }
}
