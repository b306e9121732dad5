// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class OffsetBits {
    public static float getX(long p0) { return Float.intBitsToFloat((int) (p0 >> 32)); }
    public static float getY(long p0) { return Float.intBitsToFloat((int) p0); }
}
