package unnamed;

import android.widget.ImageView;

// A group or server icon by its id, shown as a plain image placeholder
public abstract class Avatars {
    public static void show(long iconId, String description, float sizeDp, Object composer, int changed, int defaults) {
        ViewNodes.emit(composer, ImageView::new, v -> {
            v.setContentDescription(description);
            int px = (int) (sizeDp * v.getResources().getDisplayMetrics().density);
            v.setMinimumWidth(px);
            v.setMinimumHeight(px);
        }, null);
    }
}
