// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Keys {
    public static int DEFAULT_FLAGS;
    public static Object back;
    public static Object directionCenter;
    public static Object directionDown;
    public static Object directionLeft;
    public static Object directionRight;
    public static Object directionUp;
    public static Object enter;
    public static Object escape;
    public static int mode;
    public static Object navigateNext;
    public static Object navigatePrevious;
    public static Object numPadEnter;
    public static Object pageDown;
    public static Object pageUp;
    public static Object tab;
    public static boolean matches(long p0, Object p1) { return false; }
}
