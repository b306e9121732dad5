// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ColorUtils {
    public static Object Black;
    public static long Unspecified;
    public static long White;
    public static long withAlpha(float p0, long p1) { return 0; }
}
