// Restart block of VideoCallViewsKt.StatusOverlay (kind 25): composes it again.
package unnamed;

public class StatusOverlayArgs implements Acceptor {
    final int changed;
    final Object stream, egl;

    public StatusOverlayArgs(byte kind, int changed, Object stream, Object egl) { this.changed = changed; this.stream = stream; this.egl = egl; }

    @Override
    public Object invoke(Object composer, Object ignored) {
        VideoCallViewsKt.StatusOverlay((StreamState) stream, (org.webrtc.EglBase) egl, (ComposerImpl) composer, changed | 1);
        return mo2.a;
    }
}
