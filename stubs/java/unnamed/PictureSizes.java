// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class PictureSizes {
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static File file;
    public static Object trim() { while (cache.size() > 1000) { cache.remove(cache.keySet().iterator().next()); } return null; }
}
