/*
 * Passes focus moves among semantic nodes on to the platform autofill manager for one host view.
 * On each move it reports an exit for the previous node and an entry for the new one, each only
 * when that node's semantics mark it autofillable. Entries carry the node's bounds, read from
 * boundsTracker's packed array. The constructor marks the view for autofill and needs the view to
 * have an autofill id already.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillViewTracker extends NodeBase implements FocusObserver {
    public final AutofillHost host;
    public final SemanticsSource semanticsSource;
    public final HostView view;
    public final BoundsTracker boundsTracker;
    public final String label;
    public final Rect tempRect;
    public final AutofillId autofillId;
    public boolean updatePending;
    public final PendingSet pendingSet;

    public AutofillViewTracker(AutofillHost host, SemanticsSource semanticsSource, HostView view, BoundsTracker boundsTracker, String label) {
        this.host = host;
        this.semanticsSource = semanticsSource;
        this.view = view;
        this.boundsTracker = boundsTracker;
        this.label = label;
        this.tempRect = new Rect();
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        AutofillId autofillId = view.getAutofillId();
        if (autofillId != null) {
            this.autofillId = autofillId;
            this.pendingSet = new PendingSet();
            return;
        }
        // Without an autofill id the constructor throws, so no tracker exists for such a view.
        throw Ops.error("Required value was null.");
    }

    @Override // unnamed.FocusObserver
    public final void onFocusMoved(FocusTarget previous, FocusTarget current) {
        HostView view = this.view;
        AutofillHost host = this.host;
        if (previous != null) {
            NodeInfo node = MathUtils.findNode(previous);
            if (node != null) {
                SemanticsData data = node.semanticsData();
                if (data != null && ArrayUtils.isAutofillable(data)) {
                    // The node's semanticsId serves as the virtual child id under the host view,
                    // both here and on entry.
                    host.autofillManager().notifyViewExited(view, node.semanticsId);
                }
            }
        }
        if (current != null) {
            NodeInfo node2 = MathUtils.findNode(current);
            if (node2 != null) {
                SemanticsData data2 = node2.semanticsData();
                if (data2 != null && ArrayUtils.isAutofillable(data2)) {
                    int i = node2.semanticsId;
                    BoundsTracker tracker = this.boundsTracker;
                    NodeInfo info = (NodeInfo) tracker.nodes.get(i);
                    // A node missing from the tracker, or one whose status is -4, sends no entry
                    // event.
                    if (info != null && info.status != -4) {
                        BoundsBuffer buffer = tracker.bounds;
                        // indexOf gives the start of the node's two-long slot: the first long
                        // packs left and top, the second right and bottom, each as high and low 32
                        // bits. For example, (10L << 32) | 20 gives left 10 and top 20.
                        int d = tracker.indexOf(info);
                        long[] jArr = (long[]) buffer.data;
                        long j = jArr[d];
                        long j2 = jArr[d + 1];
                        // Each bound is packed as two ints: high word and low word
                        host.autofillManager().notifyViewEntered(view, i, new Rect((int) (j >> 32), (int) (j & 4294967295L), (int) (j2 >> 32), (int) (j2 & 4294967295L)));
                    }
                }
            }
        }
    }
}
