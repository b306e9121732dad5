// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Painter {
    public static Object place(Object p0, Object p1, int p2, int p3) { return null; }
    public Object placeIn(Object p0) { return null; }
}
