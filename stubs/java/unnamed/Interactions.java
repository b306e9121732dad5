// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Interactions {
    public static Object clickable(Object p0, boolean p1, Object p2, Object p3, Object p4, int p5) { return null; }
}
