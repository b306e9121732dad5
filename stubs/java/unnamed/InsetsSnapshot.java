// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.view.WindowInsets;

public class InsetsSnapshot {
    public CompatBuilder impl;
    public WindowInsets toWindowInsets() { return null; }
    public static InsetsSnapshot wrap(Object p0, Object p1) { return null; }
}
