// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ComposeOps {
    public static Object commitKeyHash(Object p0) { return null; }
    public static String formattedString(int p0, Object p1, Object p2) { return oh0.K(p0, p1, p2); }
    public static Object set(Object p0, Object p1, Object p2) { return oh0.H(p0, p1, p2); }
    public static String stringResource(int p0, Object p1) { return oh0.J(p0, p1); }
    public static Object updateHash(Object p0) { return null; }
}
