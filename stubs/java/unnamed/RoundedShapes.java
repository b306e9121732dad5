// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class RoundedShapes {
    public static RoundedShape of(float p0) { return new RoundedShape(); }
    public static RoundedShape rounded(float p0) { return new RoundedShape(); }
}
