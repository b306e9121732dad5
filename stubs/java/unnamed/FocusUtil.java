// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FocusUtil {
    public static boolean sameRange(Object p0, Object p1) { return java.util.Objects.equals(p0, p1); }
}
