// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextUtil {
    public static String concat(Object p0, Object p1) { return String.valueOf(p0) + p1; }
    public static String concat(Object p0, Object p1, Object p2) { return String.valueOf(p0) + p1 + p2; }
    public static boolean isBlank(Object p0) { return p0 == null || p0.toString().trim().isEmpty(); }
}
