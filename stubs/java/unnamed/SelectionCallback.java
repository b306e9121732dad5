// Stand-in for Compose's text toolbar action-mode callback (an android.view.ActionMode.Callback2).
package unnamed;

import android.view.ActionMode;

public abstract class SelectionCallback extends ActionMode.Callback2 {
}
