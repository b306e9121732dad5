// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class EmptyValues {
    public static Map EMPTY;
    public static Map EMPTY_MAP;
    public static Map INSTANCE;
    public static EmptyValues emptyMap;
}
