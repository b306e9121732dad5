// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Dp {
    public static Object rounded(float p0) { return null; }
}
