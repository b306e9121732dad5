// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Maps {
    public static Object empty;
    public static Map mapOf(Object p0, Object p1) { return null; }
    public static Map mapOf(Object p0, Object p1, Object p2) { return null; }
}
