package unnamed;

import android.widget.ProgressBar;

/** An indeterminate circular progress indicator. */
public final class ProgressIndicators {
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int cap, float gap, ak0 composer, int changed, int defaults) {
        ViewNodes.emit(composer, ProgressBar::new, v -> ((ProgressBar) v).setIndeterminate(true), modifier);
    }
}
