package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * The window's system bars: enabled lets the decor fit the system windows (bars shown beside the
 * content), disabled draws the content edge to edge with the bars hidden (a swipe shows them for a
 * moment), as a full-screen view wants.
 */
public final class ImmersiveHelper {
    private ImmersiveHelper() {
    }

    public static void applyImmersive30(Window window, boolean enabled) {
        window.setDecorFitsSystemWindows(enabled);
        WindowInsetsController bars = window.getInsetsController();
        if (enabled) {
            bars.show(WindowInsets.Type.systemBars());
        } else {
            bars.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            bars.hide(WindowInsets.Type.systemBars());
        }
    }

    public static void applyImmersive35(Window window, boolean enabled) {
        // From API 35 on the content is edge to edge anyway; the decor and the bars still follow the choice.
        applyImmersive30(window, enabled);
    }
}
