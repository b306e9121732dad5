// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Dps {
    public static boolean areEqual(float p0, float p1) { return Float.compare(p0, p1) == 0; }
    public static String format(float p0) { return FloatFormat.format(p0) + ".dp"; }
}
