// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class PackedFloats {
    public static Object FLOAT_CONVERTER;
    public static Object center;
    public static BackgroundShape defaultShape;
    public static Object shape;
    public static String describe(long p0) { return null; }
    public static FontProvider findProvider(Object p0) { return null; }
    public static Object launchedEffect(Object p0, Object p1, Object p2) { return null; }
    public Object reportError(Object p0) { return null; }
    public static Object runEffect(Object p0, Object p1, Object p2) { return null; }
    public static boolean sameValue(long p0, long p1) { return false; }
    public static Object suspendFor(Object p0, long p1, Object p2, Object p3) { return null; }
}
