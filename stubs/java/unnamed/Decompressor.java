// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Decompressor {
    public static byte[] decompress(Object p0) { return null; }
    public static long getKey(Object p0) { return 0; }
    public static Object getType(Object p0) { return null; }
    public static Object isIdentity(Object p0) { return null; }
    public static boolean isItemVisible(Object p0, int p1) { return false; }
    public static boolean isPastTarget(boolean p0, Object p1, int p2) { return false; }
    public static Object typeOf(Object p0) { return null; }
}
