// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Brush {
    public static Object paintWithBrush(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return null; }
    public static Object paintWithColor(Object p0, Object p1, long p2, Object p3, Object p4, Object p5) { return null; }
}
