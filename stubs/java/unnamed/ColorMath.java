// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ColorMath {
    public static long withAlpha(float p0, Object p1) { return ColorUtils.withAlpha(p0, (Long) p1); }
}
