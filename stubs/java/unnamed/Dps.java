// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Dps {
    public static Object areEqual(float p0, float p1) { return null; }
    public static String format(float p0) { return null; }
}
