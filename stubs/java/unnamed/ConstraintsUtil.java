// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ConstraintsUtil {
    public static Object getMaxHeight(long p0) { return null; }
    public static Object getMaxWidth(long p0) { return null; }
    public static boolean hasBoundedHeight(long p0) { return false; }
    public static boolean hasBoundedWidth(long p0) { return false; }
}
