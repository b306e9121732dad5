// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Geometry {
    public long bits() { return 0L; }
    public static RectArea rectOf(long p0, long p1) { return null; }
    public float scale(float p0) { return p0; }
    public static Object strokeRect(Object p0, long p1, long p2, long p3, Object p4, int p5, Object p6, int p7) { return null; }
    public static Object update(Object p0, long p1, long p2, long p3, float p4, int p5) { return null; }
}
