// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class CommonUtil {
    public static Object areEqual(Object p0, Object p1) { return null; }
    public static Object color(long p0) { return null; }
}
