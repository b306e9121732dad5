// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class CharClassifier {
    public static boolean isInvalid(char p0) { return false; }
    public static Object runInScope(Object p0, Object p1) { return null; }
    public static Object runScoped(Object p0, Object p1) { return null; }
}
