// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class TextHelpers {
    public static Object afterLast(Object p0, char p1, Object p2) { return null; }
    public static String beforeLast(Object p0, char p1) { return null; }
    public static int indexOf(Object p0, char p1, int p2, int p3) { return 0; }
    public static boolean isBlank(Object p0) { return false; }
    public static String trimChar(Object p0, char p1) { return null; }
    public static Object trimText(Object p0) { return null; }
    public static Object trimmed(Object p0) { return null; }
    public static String truncate(int p0, Object p1) { return null; }
}
