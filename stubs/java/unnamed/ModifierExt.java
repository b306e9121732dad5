// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ModifierExt {
    public static VectorIcon checkCircleIcon;
    public static UiModifier paddingAll(Object p0, float p1) { return null; }
    public static UiModifier paddingXY(Object p0, float p1, float p2) { return null; }
}
