// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.view.View;

public class ViewGetter {
    public static View getView(Object p0) { return p0 instanceof android.view.View ? (android.view.View) p0 : null; }
}
