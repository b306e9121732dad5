// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class GestureDetectors {
    public static Object detect(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int p6) { return null; }
}
