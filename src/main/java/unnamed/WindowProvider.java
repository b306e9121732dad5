package unnamed;

import android.view.Window;

/**
 * Interface holding the getter for the window.
 */
public interface WindowProvider {
    /**
     * Implementations supply the Android Window; no nullness is declared here.
     */
    Window getDialogWindow(); // not getWindow(): android-all's View has a hidden getWindow()
}
