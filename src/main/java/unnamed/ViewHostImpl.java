package unnamed;

import android.view.View;

/** A view host bound to a view. */
public final class ViewHostImpl implements ViewHost {
    public final View view;

    public ViewHostImpl(View view) {
        this.view = view;
    }
}
