// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Resources {
    public static Object iconButton(int p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, boolean p7) { MaterialViews.clickableRow(p3, p2, p5, p1); return null; }
    public static long sp(int p0) { return TextUnits.sp(p0); }
}
