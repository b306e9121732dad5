// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PaintUtils {
    public static boolean areEqual(Object p0, Object p1) { return java.util.Objects.equals(p0, p1); }
    public static int toArgb(long p0) { return ColorUtils.argb(p0); }
}
