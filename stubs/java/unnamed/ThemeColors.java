// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ThemeColors {
    public static long accent;
    public static long cardBackground;
    public static long cardBorder;
    public static long headerText;
    public static long itemText;
    public static long rowBackground;
}
