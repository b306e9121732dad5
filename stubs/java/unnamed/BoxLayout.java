// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class BoxLayout {
    public static Object box(Object p0, Object p1, int p2) { TextViews.box(p1, p0); return null; }
    public static GroupPolicy rememberBox(Object p0, boolean p1) { return GroupPolicy.box(p0); }
}
