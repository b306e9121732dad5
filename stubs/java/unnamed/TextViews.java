// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TextViews {
    public static Object text(Object p0, Object p1, long p2, long p3, Object p4, Object p5, long p6, Object p7, long p8, int p9, boolean p10, int p11, int p12, Object p13, Object p14, int p15, int p16, int p17) { return null; }
}
