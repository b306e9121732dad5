package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Holds an Android view inside composed content; drawing is true while it draws on the host canvas. */
public abstract class ViewWrapper extends FrameLayout {
    public View view;
    public boolean drawing;

    public ViewWrapper(Context context) {
        super(context);
    }
}
