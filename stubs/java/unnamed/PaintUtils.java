// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PaintUtils {
    public static boolean areEqual(Object p0, Object p1) { return false; }
    public static Object toArgb(long p0) { return null; }
}
