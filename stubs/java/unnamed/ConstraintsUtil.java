// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ConstraintsUtil {
    public static Object getMaxHeight(long p0) { return null; }
    public static boolean hasBoundedHeight(long p0) { return false; }
}
