package unnamed;

import android.graphics.Color;
import android.view.Window;

/** Per-SDK window setup for drawing edge to edge; the base does nothing extra. */
public class WindowStrategy implements ProbeTag {
    public void setUp(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public void apply(Window window) {
    }
}
