// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class VectorImage {
    public VectorImage(Object p0) {}
    protected VectorImage() {}
    public static Object named(Object p0) { return null; }
}
