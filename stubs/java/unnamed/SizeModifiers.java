// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class SizeModifiers {
    public static FillModifier FILL_MAX_SIZE;
    public static FillModifier fillMaxSize;
    public static Modifier fillMaxWidth(Object p0, float p1) { return null; }
    public static Modifier size(Object p0, float p1) { return null; }
    public static Modifier sizeIn(Object p0, float p1, float p2, float p3, float p4, int p5) { return null; }
    public static Modifier widthHeight(Object p0, float p1, Object p2) { return null; }
}
