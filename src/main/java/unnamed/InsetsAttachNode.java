/*
 * Node that, on attach, binds the AttachState that ViewStateStore returns for its view and
 * recomputes its insets from that state through getAttachState. It invalidates the insets only
 * when the result differs. On detach it lowers the state's attach count and, at zero, calls
 * TargetFactory.clearTag and FilterList.clear on the view and removes the state's listener.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsAttachNode extends InsetsNode {
    public ChangeListener getAttachState;
    public AttachState attachState;

    public InsetsAttachNode(InsetsSpec insets) {
        super(insets);
    }

    @Override
    public final void onAttach() {
        View view = ViewGetter.getView(this);
        WeakHashMap<View, AttachState> states = AttachState.attachStates;
        AttachState attachState = ViewStateStore.get(view);
        attachState.bind(view);
        InsetsSpec updated = (InsetsSpec) getAttachState.apply(attachState);
        if (!Checks.areEqual(updated, insets)) {
            insets = updated;
            invalidateInsets();
        }
        this.attachState = attachState;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = ViewGetter.getView(this);
        AttachState attachState = this.attachState;
        // Only the detach that brings the count to zero removes the listener.
        if (attachState != null && --attachState.attachCount == 0) {
            int flags = Keys.DEFAULT_FLAGS;
            TargetFactory.clearTag(view, null);
            FilterList.clear(view, null);
            view.removeOnAttachStateChangeListener(attachState.listener);
        }
        super.onDetach();
    }
}
