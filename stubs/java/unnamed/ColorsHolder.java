// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ColorsHolder {
    public static Object black;
    public static int seed;
    public static String toText(long p0) { return Colors.format(p0); }
}
