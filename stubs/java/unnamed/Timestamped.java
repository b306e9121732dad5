// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Timestamped {
    public Object packed;
    public static String format(long p0) { return null; }
    public static Object isEqual(long p0, long p1) { return null; }
    public static long plus(long p0, long p1) { return 0; }
    public static Object sameValue(long p0, long p1) { return null; }
    public static Object toText(long p0) { return null; }
}
