// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class VectorMath {
    public static long add(long p0, long p1) { return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (p0 >> 32)) + Float.intBitsToFloat((int) (p1 >> 32)))) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) p0) + Float.intBitsToFloat((int) p1)) & 0xffffffffL)); }
    public static float magnitudeOf(long p0) { return (float) Math.hypot(Float.intBitsToFloat((int) (p0 >> 32)), Float.intBitsToFloat((int) p0)); }
    public static long normalizeTo(float p0, long p1) { return (((long) Float.floatToRawIntBits(p0 * Float.intBitsToFloat((int) (p1 >> 32)))) << 32 | (Float.floatToRawIntBits(p0 * Float.intBitsToFloat((int) p1)) & 0xffffffffL)); }
    public static long offsetBy(long p0, long p1) { return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (p0 >> 32)) - Float.intBitsToFloat((int) (p1 >> 32)))) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) p0) - Float.intBitsToFloat((int) p1)) & 0xffffffffL)); }
    public static long scale(float p0, long p1) { return (((long) Float.floatToRawIntBits(p0 * Float.intBitsToFloat((int) (p1 >> 32)))) << 32 | (Float.floatToRawIntBits(p0 * Float.intBitsToFloat((int) p1)) & 0xffffffffL)); }
}
