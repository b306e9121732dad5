// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ColorValue {
    public static final long UNSPECIFIED = ColorUtils.Unspecified;
    public long value;
    public ColorValue(long p0) {}
    protected ColorValue() {}
    public static float alpha(long p0) { return (ColorUtils.argb(p0) >>> 24) / 255f; }
    public static long withAlpha(float p0, long p1) { return 0; }
}
