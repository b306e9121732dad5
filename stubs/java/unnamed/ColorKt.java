// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ColorKt {
    public static final long BLACK = ColorUtils.Black;
    public static long withAlpha(float p0, long p1) { return ColorUtils.withAlpha(p0, p1); }
}
