// Stand-in contract for Compose measure policies shown as plain view groups (row, column, box, lazy list).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface ViewGroupPolicy {
    ViewGroup createGroup(Context context);

    /** Where children views go; a lazy list gives the LinearLayout inside its ScrollView. */
    default ViewGroup childHost(ViewGroup group) {
        return group;
    }
}
