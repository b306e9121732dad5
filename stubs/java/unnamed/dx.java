// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class dx {
    public static Object J(Object p0, Object p1, xz p2, Object p3) { return Jobs.launch(p0, p1, p3, 3); }
    public static Object a(Object p0, Object p1, int p2) { Fn.call2(p0, p1, 0); return null; }
}
