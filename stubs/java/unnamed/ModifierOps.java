// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ModifierOps {
    public static Object DEFAULT;
    public static UiModifier attachCallback(Object p0, Object p1) { return null; }
    public static Modifier clip(Object p0, Object p1) { return null; }
    public static Modifier graphicsLayer(Object p0, float p1, float p2, float p3, float p4, float p5, long p6, Object p7, boolean p8, long p9, long p10, int p11) { return null; }
    public static Object infiniteRepeatable(Object p0, int p1) { return null; }
    public static Object offset(Object p0, Object p1) { return null; }
    public static Object tween(int p0, Object p1, int p2) { return null; }
}
