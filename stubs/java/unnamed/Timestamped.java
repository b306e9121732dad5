// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Timestamped {
    public Object packed;
    public static String format(long p0) { return null; }
    public static boolean isEqual(long p0, long p1) { return false; }
    public static long plus(long p0, long p1) { return 0; }
    public static boolean sameValue(long p0, long p1) { return false; }
    public static Object toText(long p0) { return null; }
}
