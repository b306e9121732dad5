// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Paddings {
    public static Object BOTTOM_CENTER;
    public static Modifier padding(Object p0, float p1) { return null; }
    public static Modifier padding(Object p0, float p1, float p2, float p3, float p4, int p5) { return null; }
    public static Modifier paddingAll(Object p0, float p1) { return null; }
    public static Modifier paddingBy(Object p0, float p1, float p2, float p3, float p4, int p5) { return null; }
    public static Modifier paddingEach(Object p0, float p1, float p2, float p3, float p4) { return null; }
    public static Object paddingSymmetric(Object p0, float p1, float p2) { return null; }
    public static Object paddingSymmetricDefaults(Object p0, float p1, float p2, int p3) { return null; }
    public static Object paddingWithDefaults(Object p0, float p1, float p2, float p3, float p4, int p5) { return null; }
    public static Modifier symmetric(Object p0, float p1, float p2, int p3) { return null; }
}
