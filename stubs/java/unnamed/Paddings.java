// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Paddings {
    public static final Alignment BOTTOM_CENTER = Alignment.BOTTOM_CENTER;
    public static UiModifier padding(Object p0, float p1) { return Mods.padding(p0, p1, p1, p1, p1); }
    public static UiModifier padding(Object p0, float p1, float p2, float p3, float p4, int p5) { return Mods.padding(p0, p1, p2, p3, p4); }
    public static UiModifier paddingAll(Object p0, float p1) { return Mods.padding(p0, p1, p1, p1, p1); }
    public static UiModifier paddingBy(Object p0, float p1, float p2, float p3, float p4, int p5) { return Mods.padding(p0, p1, p2, p3, p4); }
    public static UiModifier paddingEach(Object p0, float p1, float p2, float p3, float p4) { return Mods.padding(p0, p1, p2, p3, p4); }
    public static UiModifier paddingSymmetric(Object p0, float p1, float p2) { return Mods.padding(p0, p1, p2, p1, p2); }
    public static UiModifier paddingSymmetricDefaults(Object p0, float p1, float p2, int p3) { return Mods.padding(p0, p1, p2, p1, p2); }
    public static UiModifier paddingWithDefaults(Object p0, float p1, float p2, float p3, float p4, int p5) { return Mods.padding(p0, p1, p2, p3, p4); }
    public static UiModifier symmetric(Object p0, float p1, float p2, int p3) { return Mods.padding(p0, p1, p2, p1, p2); }
}
