// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Clips {
    public static Object clip(Object p0, Object p1) { return null; }
}
