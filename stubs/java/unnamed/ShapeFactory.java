// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ShapeFactory {
    public static CornerShape circle;
    public static CornerShape rounded(float p0) { return null; }
}
