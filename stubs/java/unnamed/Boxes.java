// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Boxes {
    public static Object fillMaxWidthModifier;
    public static Object fillMaxWidth(Object p0, float p1) { return null; }
    public static Object height(Object p0, float p1) { return null; }
    public static Object heightIn(Object p0, float p1, float p2, int p3) { return null; }
    public static BoxMeasurePolicy measurePolicy(Object p0, boolean p1) { return null; }
    public static BoxPolicy policy(Object p0, boolean p1) { return null; }
}
