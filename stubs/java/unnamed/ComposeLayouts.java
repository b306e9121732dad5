// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ComposeLayouts {
    public static Object defaultArrangement;
    public static Object spreadArrangement;
    public static Object boxWithConstraints(Object p0, Object p1, Object p2, Object p3, int p4) { return null; }
    public static IconPainter closeIcon() { return null; }
    public static ContentSlot composableLambda(int p0, Object p1, Object p2) { return null; }
}
