// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class VectorMath {
    public static long add(long p0, long p1) { return 0; }
    public static float magnitudeOf(long p0) { return 0; }
    public static long normalizeTo(float p0, long p1) { return 0; }
    public static long offsetBy(long p0, long p1) { return 0; }
    public static long scale(float p0, long p1) { return 0; }
}
