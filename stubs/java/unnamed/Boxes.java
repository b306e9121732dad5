// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Boxes {
    public static final FillModifier fillMaxWidthModifier = new FillModifier(true, false);
    public static Object box(Object p0, Object p1, int p2) { TextViews.box(p1, p0); return null; }
    public static GroupPolicy columnMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return GroupPolicy.column(p0, p1); }
    public static UiModifier fillMaxWidth(Object p0, float p1) { return Mods.fill(p0, true, false); }
    public static UiModifier height(Object p0, float p1) { return Mods.size(p0, Float.NaN, p1); }
    public static UiModifier heightIn(Object p0, float p1, float p2, int p3) { return Mods.none(p0); }
    public static GroupPolicy measurePolicy(Object p0, boolean p1) { return GroupPolicy.box(p0); }
    public static GroupPolicy policy(Object p0, boolean p1) { return GroupPolicy.box(p0); }
}
