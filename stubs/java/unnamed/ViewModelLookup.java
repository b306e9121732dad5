// Stand-in for AndroidX ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

public final class ViewModelLookup {
    public static Object findViewModelStoreOwner(View view) {
        return LifecycleLookup.findTag(view, 2131034221);
    }
}
