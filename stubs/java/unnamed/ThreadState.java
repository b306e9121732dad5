// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ThreadState {
    public static ObserverList current() { return null; }
    public static LazyRef lazyOf(Object p0) { return new LazyRef(p0); }
}
