// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Shapes {
    public static final RectShape RECTANGLE = new RectShape();
    public static RoundedShape rounded(float p0) { return new RoundedShape(); }
}
