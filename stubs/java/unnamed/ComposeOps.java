// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ComposeOps {
    public static Object commitKeyHash(Object p0) { return null; }
    public static Object formattedString(int p0, Object p1, Object p2) { return null; }
    public static Object set(Object p0, Object p1, Object p2) { return null; }
    public static String stringResource(int p0, Object p1) { return null; }
    public static Object updateHash(Object p0) { return null; }
}
