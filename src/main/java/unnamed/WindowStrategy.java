package unnamed;

import android.view.Window;

/** Per-SDK window setup for drawing edge to edge; the base does nothing extra. */
public class WindowStrategy implements ProbeTag {
    public void setUp(Window window) {
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }

    public void apply(Window window) {
    }
}
