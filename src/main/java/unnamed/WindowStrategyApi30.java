package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** From API 30: content may use the display cutout area on every edge. */
public class WindowStrategyApi30 extends WindowStrategy {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
