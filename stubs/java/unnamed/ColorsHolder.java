// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ColorsHolder {
    public static Object black;
    public static int seed;
    public static Object toText(long p0) { return null; }
}
