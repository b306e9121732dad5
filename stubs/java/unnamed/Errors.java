// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Errors {
    public static Object illegalArgument(Object p0) { return null; }
    public static Object illegalState(Object p0) { return null; }
    public static Object noSuchElement() { return null; }
    public static Object throwIllegalArgument(Object p0) { return null; }
}
