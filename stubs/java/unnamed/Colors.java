// Stand-in for Compose colour helpers (black, white, transparent, format, withAlpha); it mixes in the app's own
// accent colour (primary), merged into the same renamed class.
package unnamed;

public class Colors {
    public static final long black = ColorUtils.Black;
    public static final long primary = ColorUtils.ofLong(0xFF4FC3F7L);
    public static final long transparent = 0L;
    public static final long white = ColorUtils.White;
    public static String format(long p0) { return "Color(" + Integer.toHexString(ColorUtils.argb(p0)) + ")"; }
    public static long withAlpha(float p0, long p1) { return ColorUtils.withAlpha(p0, p1); }
}
