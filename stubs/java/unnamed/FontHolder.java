// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class FontHolder {
    public Object executor;
    public Object lock;
    public void load(Object p0) { ((LoadCallback) p0).onFailed(new IllegalStateException("no emoji font in the stand-in")); }
}
