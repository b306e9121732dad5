// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ColorKt {
    public static final long BLACK = ColorUtils.Black;
    public static long withAlpha(float p0, long p1) { return ColorUtils.withAlpha(p0, p1); }
}
