package unnamed;

import android.view.Window;

/** From API 35 the system draws edge to edge already; the bars stay unscrimmed. */
public class WindowStrategyApi35 extends WindowStrategyApi30 {
    @Override
    public void setUp(Window window) {
        window.setNavigationBarContrastEnforced(false);
        window.setStatusBarContrastEnforced(false);
    }
}
