// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PaddingModifiers {
    public static Modifier aspectRatio(Object p0, float p1, boolean p2) { return null; }
    public static Object fillMaxWidth(Object p0, float p1) { return null; }
    public static Object height(Object p0, float p1) { return null; }
    public static Modifier padding(Object p0, float p1) { return null; }
    public static Object paddingHV(Object p0, float p1, float p2) { return null; }
    public static Modifier paddingSides(Object p0, float p1, float p2, float p3, float p4, int p5) { return null; }
    public static Object width(Object p0, float p1) { return null; }
}
