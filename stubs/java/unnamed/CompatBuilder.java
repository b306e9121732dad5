// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class CompatBuilder {
    public Object setOverriddenInsets(Object p0) { return null; }
    public Object setRootData(Object p0) { return null; }
    public Object setRootFlags(Object p0) { return null; }
    public Object setRootInsets(Object p0) { return null; }
}
