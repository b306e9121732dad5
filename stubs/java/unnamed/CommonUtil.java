// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class CommonUtil {
    public static boolean areEqual(Object p0, Object p1) { return java.util.Objects.equals(p0, p1); }
    public static long color(long p0) { return ColorUtils.ofLong(p0); }
}
