// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Sizes {
    public static UiModifier fillFraction(Object p0, float p1) { return Mods.fill(p0, true, false); }
    public static UiModifier fillWidth(Object p0, float p1) { return Mods.fill(p0, true, false); }
    public static UiModifier fixedSize(Object p0, float p1) { return Mods.size(p0, p1, p1); }
    public static UiModifier height(Object p0, float p1) { return Mods.size(p0, Float.NaN, p1); }
    public static UiModifier heightIn(Object p0, float p1, float p2, int p3) { return Mods.none(p0); }
    public static UiModifier maxWidth(Object p0, float p1) { return Mods.none(p0); }
    public static UiModifier size(Object p0, float p1) { return Mods.size(p0, p1, p1); }
    public static UiModifier width(Object p0, float p1) { return Mods.size(p0, p1, Float.NaN); }
}
