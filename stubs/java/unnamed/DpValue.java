// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class DpValue {
    public Object value;
    public DpValue(float p0) {}
    protected DpValue() {}
    public Object compareTo(Object p0) { return null; }
    public static String format(float p0) { return FloatFormat.format(p0) + ".dp"; }
}
