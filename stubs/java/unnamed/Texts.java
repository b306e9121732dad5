// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Texts {
    public static UiModifier clickable(Object p0, boolean p1, Object p2, Object p3, Object p4, int p5) { return Mods.clickable(p0, p1, p4); }
    public static boolean isBlank(Object p0) { return p0 == null || p0.toString().trim().isEmpty(); }
    public static String localized(Object p0, Object p1) { return String.valueOf(p0); }
    public static Object text(Object p0, Object p1, long p2, long p3, Object p4, Object p5, long p6, Object p7, long p8, int p9, boolean p10, int p11, int p12, Object p13, Object p14, int p15, int p16, int p17) { return TextViews.text(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17); }
    public static CharSequence trim(Object p0) { return p0.toString().trim(); }
}
