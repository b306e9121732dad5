// Stand-in for Compose UI's text toolbar (AndroidTextToolbar) under a renamed name: the view that starts
// the floating action mode, and the mode while shown.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public class ActionModeHolder {
    public ActionMode actionMode;
    public View value;
}
