// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ConstraintBits {
    public Object bits;
    public static Object hasBoundedHeight(long p0) { return null; }
    public static Object hasBoundedWidth(long p0) { return null; }
    public static Object hasHeight(long p0) { return null; }
    public static Object hasWidth(long p0) { return null; }
    public static int height(long p0) { return 0; }
    public static int maxHeight(long p0) { return 0; }
    public static int maxWidth(long p0) { return 0; }
    public static int minHeight(long p0) { return 0; }
    public static int minWidth(long p0) { return 0; }
    public static int width(long p0) { return 0; }
}
