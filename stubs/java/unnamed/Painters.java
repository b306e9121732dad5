// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Painters {
    public static VectorImage alertIcon() { return null; }
    public static Object painterResource(int p0, Object p1) { return null; }
}
