// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Errors {
    public static RuntimeException illegalArgument(Object p0) { throw new IllegalArgumentException(String.valueOf(p0)); }
    public static RuntimeException illegalState(Object p0) { throw new IllegalStateException(String.valueOf(p0)); }
    public static RuntimeException noSuchElement() { throw new java.util.NoSuchElementException(); }
    public static RuntimeException throwIllegalArgument(Object p0) { throw new IllegalArgumentException(String.valueOf(p0)); }
}
