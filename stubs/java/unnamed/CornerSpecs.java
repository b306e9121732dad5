// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class CornerSpecs {
    public static final CornerShape DefaultCorner = new CornerShape();
    public static CornerShape cornerOf(float p0) { return new CornerShape(); }
}
