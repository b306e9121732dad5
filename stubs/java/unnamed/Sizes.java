// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Sizes {
    public static Object fillFraction(Object p0, float p1) { return null; }
    public static Object fillWidth(Object p0, float p1) { return null; }
    public static Object fixedSize(Object p0, float p1) { return null; }
    public static Modifier height(Object p0, float p1) { return null; }
    public static Object maxWidth(Object p0, float p1) { return null; }
    public static Modifier size(Object p0, float p1) { return null; }
    public static Object width(Object p0, float p1) { return null; }
}
