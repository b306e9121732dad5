package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * The window's system bars: shown lets the decor fit the system windows (bars shown beside the
 * content), not shown draws the content edge to edge with the bars hidden (a swipe shows them for a
 * moment), as a full-screen view wants.
 */
public final class ImmersiveHelper {
    private ImmersiveHelper() {
    }

    public static void applySystemBars30(Window window, boolean shown) {
        window.setDecorFitsSystemWindows(shown);
        WindowInsetsController bars = window.getInsetsController();
        if (shown) {
            bars.show(WindowInsets.Type.systemBars());
        } else {
            bars.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            bars.hide(WindowInsets.Type.systemBars());
        }
    }

    public static void applySystemBars35(Window window, boolean shown) {
        // From API 35 on the content is edge to edge anyway; the decor and the bars still follow the choice.
        applySystemBars30(window, shown);
    }
}
