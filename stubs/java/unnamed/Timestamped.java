// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Timestamped {
    public long packed;
    public static String format(long p0) { return "Offset(" + FloatFormat.format(Float.intBitsToFloat((int) (p0 >> 32))) + ", " + FloatFormat.format(Float.intBitsToFloat((int) p0)) + ")"; }
    public static boolean isEqual(long p0, long p1) { return p0 == p1; }
    public static long plus(long p0, long p1) { return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (p0 >> 32)) + Float.intBitsToFloat((int) (p1 >> 32)))) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) p0) + Float.intBitsToFloat((int) p1)) & 0xffffffffL)); }
    public static boolean sameValue(long p0, long p1) { return p0 == p1; }
    public static String toText(long p0) { return "Offset(" + FloatFormat.format(Float.intBitsToFloat((int) (p0 >> 32))) + ", " + FloatFormat.format(Float.intBitsToFloat((int) p0)) + ")"; }
}
