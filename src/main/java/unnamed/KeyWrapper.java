package unnamed;

import android.view.KeyEvent;

/** A key event. */
public class KeyWrapper {
    public final KeyEvent event;

    public KeyWrapper(KeyEvent event) {
        this.event = event;
    }
}
