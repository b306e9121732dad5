// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Decompressor {
    public static byte[] decompress(Object p0) { throw new UnsupportedOperationException("compressed commands are not supported (format unknown)"); }
    public static long getKey(Object p0) { return ((long) ((android.view.KeyEvent) p0).getKeyCode()) << 32; }
    public static int getType(Object p0) { int a = ((android.view.KeyEvent) p0).getAction(); return a == android.view.KeyEvent.ACTION_DOWN ? 2 : a == android.view.KeyEvent.ACTION_UP ? 1 : 0; }
    public static boolean isIdentity(Object p0) { float[] a = (float[]) p0; for (int i = 0; i < 16; i++) if (a[i] != (i % 5 == 0 ? 1f : 0f)) return false; return true; }
    public static boolean isItemVisible(Object p0, int p1) { return false; }
    public static boolean isPastTarget(boolean p0, Object p1, int p2) { return false; }
    public static int typeOf(Object p0) { int a = ((android.view.KeyEvent) p0).getAction(); return a == android.view.KeyEvent.ACTION_DOWN ? 2 : a == android.view.KeyEvent.ACTION_UP ? 1 : 0; }
}
