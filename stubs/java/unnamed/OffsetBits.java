// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class OffsetBits {
    public static float getX(long p0) { return 0; }
    public static float getY(long p0) { return 0; }
}
