// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ViewGetter {
    public static View getView(Object p0) { return p0 instanceof android.view.View ? (android.view.View) p0 : null; }
}
