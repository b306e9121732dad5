// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class PackedSize {
    public long packed;
    public Object packedValue;
    public PackedSize(long p0) {}
    protected PackedSize() {}
    public static boolean areEqual(Object p0, long p1) { return p0 instanceof Long && (Long) p0 == p1; }
}
