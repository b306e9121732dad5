// Stand-in for Compose UI's PopupLayout under a renamed name: a view added to the window manager t with u.
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class an1 extends FrameLayout {
    public final WindowManager t;
    public final WindowManager.LayoutParams u = new WindowManager.LayoutParams();
    public si0 onDismiss;

    public an1(Context context) {
        super(context);
        t = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** updateParameters(onDismiss, properties, tag, layoutDirection). */
    public void o(si0 onDismiss, dn1 properties, String tag, nw0 direction) {
        this.onDismiss = onDismiss;
        setTag(tag);
    }
}
