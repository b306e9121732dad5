// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Decompressor {
    public static byte[] decompress(Object p0) { return null; }
    public static long getKey(Object p0) { return 0; }
    public static int getType(Object p0) { return 0; }
    public static boolean isIdentity(Object p0) { return false; }
    public static boolean isItemVisible(Object p0, int p1) { return false; }
    public static boolean isPastTarget(boolean p0, Object p1, int p2) { return false; }
    public static Object typeOf(Object p0) { return null; }
}
