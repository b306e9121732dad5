// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ShapeFactory {
    public static final CornerShape circle = new CornerShape();
    public static CornerShape rounded(float p0) { return new CornerShape(); }
}
