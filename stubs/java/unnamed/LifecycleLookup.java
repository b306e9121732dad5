// Stand-in for AndroidX ViewTreeLifecycleOwner.get: the owner tagged on the view or an ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class LifecycleLookup {
    static Object findTag(View view, int key) {
        Object v = view;
        while (v instanceof View) {
            Object t = ((View) v).getTag(key);
            if (t != null) return t;
            ViewParent p = ((View) v).getParent();
            v = p;
        }
        return null;
    }

    public static Object findLifecycleOwner(View view) {
        return findTag(view, 2131034217);
    }
}
