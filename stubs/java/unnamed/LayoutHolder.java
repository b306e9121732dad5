// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.view.ViewGroup;

public class LayoutHolder {
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(-1, -1);
}
