// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PaddingModifiers {
    public static UiModifier aspectRatio(Object p0, float p1, boolean p2) { return Mods.none(p0); }
    public static UiModifier clip(Object p0, Object p1) { return Mods.none(p0); }
    public static UiModifier fillMaxWidth(Object p0, float p1) { return Mods.fill(p0, true, false); }
    public static UiModifier height(Object p0, float p1) { return Mods.size(p0, Float.NaN, p1); }
    public static UiModifier padding(Object p0, float p1) { return Mods.padding(p0, p1, p1, p1, p1); }
    public static UiModifier paddingHV(Object p0, float p1, float p2) { return Mods.padding(p0, p1, p2, p1, p2); }
    public static UiModifier paddingHVDefault(Object p0, float p1, float p2, int p3) { return Mods.padding(p0, p1, p2, p1, p2); }
    public static UiModifier paddingSides(Object p0, float p1, float p2, float p3, float p4, int p5) { return Mods.padding(p0, p1, p2, p3, p4); }
    public static UiModifier width(Object p0, float p1) { return Mods.size(p0, p1, Float.NaN); }
}
