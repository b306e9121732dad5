// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TextUtil {
    public static String concat(Object p0, Object p1) { return null; }
    public static Object concat(Object p0, Object p1, Object p2) { return null; }
    public static boolean isBlank(Object p0) { return false; }
}
