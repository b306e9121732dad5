// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ColorValue {
    public static final long UNSPECIFIED = ColorUtils.Unspecified;
    public long value;
    public ColorValue(long p0) {}
    protected ColorValue() {}
    public static float alpha(long p0) { return (ColorUtils.argb(p0) >>> 24) / 255f; }
    public static long withAlpha(float p0, long p1) { return 0; }
}
