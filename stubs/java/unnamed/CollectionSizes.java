// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class CollectionSizes {
    public static Object capacityOf(Object p0) { return null; }
    public static Object sizeHint(Object p0) { return null; }
    public static Object sizeOf(Object p0) { return null; }
    public static int sizeOrDefault(Object p0) { return 0; }
}
