// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class TextSearch {
    public static boolean contains(Object p0, Object p1, boolean p2) { String s = p0.toString(), x = p1.toString(); return p2 ? s.toLowerCase(java.util.Locale.ROOT).contains(x.toLowerCase(java.util.Locale.ROOT)) : s.contains(x); }
}
