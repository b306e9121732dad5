// Stand-in for Compose's Color (a packed long: sRGB ARGB in the high half) and its helpers.
package unnamed;

public final class ColorUtils {
    private ColorUtils() {}

    public static final long Unspecified = 16L;
    public static final long Black = of(0xFF000000);
    public static final long White = of(0xFFFFFFFF);

    /** Color(int argb). */
    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    /** Color(long argb): the low 32 bits are the ARGB value. */
    public static long ofLong(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return of((argb(color) & 0x00ffffff) | (a << 24));
    }
}
