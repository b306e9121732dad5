// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ConstraintBits {
    public long bits;
    public static boolean hasBoundedHeight(long p0) { return false; }
    public static boolean hasBoundedWidth(long p0) { return false; }
    public static boolean hasHeight(long p0) { return false; }
    public static boolean hasWidth(long p0) { return false; }
    public static int height(long p0) { return 0; }
    public static int maxHeight(long p0) { return 0; }
    public static int maxWidth(long p0) { return 0; }
    public static int minHeight(long p0) { return 0; }
    public static int minWidth(long p0) { return 0; }
    public static int width(long p0) { return 0; }
}
