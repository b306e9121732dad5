// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Rounding {
    public static int roundToInt(float p0) { return Math.round(p0); }
}
