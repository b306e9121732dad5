// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Dp {
    public static RoundedShape rounded(float p0) { return new RoundedShape(); }
}
