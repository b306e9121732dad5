// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class SemanticsActions {
    public static Object PAGE_DOWN;
    public static Object PAGE_LEFT;
    public static Object PAGE_RIGHT;
    public static Object PAGE_UP;
}
