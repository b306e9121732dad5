// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Rows {
    public static RowPolicy measurePolicy(Object p0, Object p1, Object p2, int p3) { return null; }
    public static RowPolicy policy(Object p0, Object p1, Object p2, int p3) { return null; }
}
