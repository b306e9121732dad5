// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ModifierExt {
    public static VectorIcon checkCircleIcon;
    public static UiModifier paddingAll(Object p0, float p1) { return Mods.padding(p0, p1, p1, p1, p1); }
    public static UiModifier paddingXY(Object p0, float p1, float p2) { return Mods.padding(p0, p1, p2, p1, p2); }
}
