// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class FocusTarget {
    public Object selection;
    public Object text;
    public static Object copy(Object p0, Object p1, Object p2, int p3) { return null; }
    public long localToRoot(long p0) { return 0; }
}
