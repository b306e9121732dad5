// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class dx {
    public static Object J(Object p0, Object p1, xz p2, Object p3) { return Jobs.launch(p0, p1, p3, 3); }
    public static Object a(Object p0, Object p1, int p2) { Fn.call2(p0, p1, 0); return null; }
}
