package unnamed;

import android.view.Window;

/**
 * The window's system bars: enabled lets the decor fit the system windows (bars shown beside the
 * content), disabled draws the content edge to edge under them.
 */
public final class ImmersiveHelper {
    private ImmersiveHelper() {
    }

    public static void applyImmersive30(Window window, boolean enabled) {
        window.setDecorFitsSystemWindows(enabled);
    }

    public static void applyImmersive35(Window window, boolean enabled) {
        // From API 35 on the content is edge to edge anyway; the decor still follows the choice.
        window.setDecorFitsSystemWindows(enabled);
    }
}
