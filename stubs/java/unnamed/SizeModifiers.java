// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SizeModifiers {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(true, true);
    public static final FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
    public static UiModifier fillMaxWidth(Object p0, float p1) { return Mods.fill(p0, true, false); }
    public static UiModifier height(Object p0, float p1) { return Mods.size(p0, Float.NaN, p1); }
    public static UiModifier size(Object p0, float p1) { return Mods.size(p0, p1, p1); }
    public static UiModifier sizeIn(Object p0, float p1, float p2, float p3, float p4, int p5) { return Mods.none(p0); }
    public static UiModifier widthHeight(Object p0, float p1, Object p2) { return Mods.size(p0, p1, ((Number) p2).floatValue()); }
}
