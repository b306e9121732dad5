// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FloatFormat {
    public static VectorImage settingsIcon;
    public static String format(float p0) { return String.valueOf(Math.round(p0 * 10f) / 10f); }
    public static Object image(Object p0, Object p1, Object p2, Object p3, float p4, Object p5, int p6, int p7) { TextViews.image(p5, p0, (CharSequence) p2, p1, 0L); return null; }
    public static Object render(Object p0, long p1, Object p2, Object p3, Object p4, Object p5, int p6) { return null; }
    public static Object spacer(Object p0, Object p1) { TextViews.spacer(p0, p1); return null; }
}
