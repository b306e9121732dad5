// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ModifierOps {
    public static final UiModifier DEFAULT = EmptyModifier.instance;
    public static UiModifier attachCallback(Object p0, Object p1) { return Mods.none(p0); }
    public static UiModifier background(Object p0, long p1, Object p2) { return Mods.background(p0, p1, 0); }
    public static UiModifier clip(Object p0, Object p1) { return Mods.none(p0); }
    public static UiModifier combine(Object p0, Object p1) { return Mods.then(p0, p1); }
    public static UiModifier graphicsLayer(Object p0, float p1, float p2, float p3, float p4, float p5, long p6, Object p7, boolean p8, long p9, long p10, int p11) { return Mods.none(p0); }
    public static Object infiniteRepeatable(Object p0, int p1) { return p0; }
    public static UiModifier offset(Object p0, Object p1) { return Mods.none(p0); }
    public static Object tween(int p0, Object p1, int p2) { return null; }
}
