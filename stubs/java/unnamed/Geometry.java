// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Geometry {
    public long bits() { return 0L; }
    public static RectArea rectOf(long p0, long p1) { return null; }
    public float scale(float p0) { return p0; }
    public static Object strokeRect(Object p0, long p1, long p2, long p3, Object p4, int p5, Object p6, int p7) { return null; }
    public static Object update(Object p0, long p1, long p2, long p3, float p4, int p5) { return null; }
}
