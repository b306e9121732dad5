// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class PackedValues {
    public static boolean areEqual(long p0, long p1) { return p0 == p1; }
    public static boolean equal(long p0, long p1) { return p0 == p1; }
}
