// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class OffsetBits {
    public static float getX(long p0) { return Float.intBitsToFloat((int) (p0 >> 32)); }
    public static float getY(long p0) { return Float.intBitsToFloat((int) p0); }
}
