// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class CornerSpecs {
    public static CornerShape DefaultCorner;
    public static CornerShape cornerOf(float p0) { return null; }
}
