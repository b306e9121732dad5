// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class TextMatching {
    public static boolean endsWith(Object p0, Object p1, boolean p2) { return false; }
    public static boolean equalsText(Object p0, Object p1) { return false; }
    public static String replace(Object p0, Object p1, Object p2, boolean p3) { return null; }
    public static boolean startsWith(Object p0, Object p1, boolean p2) { return false; }
}
