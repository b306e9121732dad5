// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Colors {
    public static long black;
    public static Object primary;
    public static Object transparent;
    public static long white;
    public static String format(long p0) { return null; }
    public static Object withAlpha(float p0, long p1) { return null; }
}
