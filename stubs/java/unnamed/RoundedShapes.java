// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class RoundedShapes {
    public static Object of(float p0) { return null; }
    public static RoundedShape rounded(float p0) { return null; }
}
