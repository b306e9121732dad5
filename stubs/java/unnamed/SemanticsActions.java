// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class SemanticsActions {
    public static final Object PAGE_DOWN = new Object();
    public static final Object PAGE_LEFT = new Object();
    public static final Object PAGE_RIGHT = new Object();
    public static final Object PAGE_UP = new Object();
}
