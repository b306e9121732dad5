// Restart block of VideoCallViewsKt.ActionsRow: composes it again.
package unnamed;

public class ActionsRowArgs implements Acceptor {
    final Object stream, onReaction, onZoomChange;
    final boolean preview;
    final int changed, changed2;

    public ActionsRowArgs(Object stream, Object onReaction, Object onZoomChange, boolean preview, int changed, int changed2) {
        this.stream = stream; this.onReaction = onReaction; this.onZoomChange = onZoomChange; this.preview = preview; this.changed = changed; this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        VideoCallViewsKt.ActionsRow((StreamState) stream, (ChangeListener) onReaction, (ChangeListener) onZoomChange, preview, (ComposerImpl) composer, changed | 1, changed2);
        return mo2.a;
    }
}
