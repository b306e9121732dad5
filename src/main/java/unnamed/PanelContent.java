package unnamed;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/** The full-screen video dialog: the video, its label, a tap toggles the controls. */
public final class PanelContent implements Acceptor {
    public final MutableState controlsVisible;
    public final VideoTrack videoTrack;
    public final EglBase egl;
    public final ContentSlot labelContent;
    public final String label;
    public final StreamState stream;
    public final Action onClick;
    public final ChangeListener onPanelReady;
    public final ChangeListener onPanelDisposed;

    public PanelContent(MutableState controlsVisible, VideoTrack videoTrack, EglBase egl, ContentSlot labelContent, String label, StreamState stream,
            Action onClick, ChangeListener onPanelReady, ChangeListener onPanelDisposed) {
        this.controlsVisible = controlsVisible;
        this.videoTrack = videoTrack;
        this.egl = egl;
        this.labelContent = labelContent;
        this.label = label;
        this.stream = stream;
        this.onClick = onClick;
        this.onPanelReady = onPanelReady;
        this.onPanelDisposed = onPanelDisposed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppViews.column(composer, Mods.clickable(null, true, onClick), () -> {
            VideoCallViewsKt.TrackRenderer(videoTrack, egl, Mods.fill(null, true, false), null, (ComposerImpl) composer, 0, 0);
            AppViews.text(composer, label, null, 14, false);
            if (labelContent != null && (Boolean) controlsVisible.getValue()) Fn.call2(labelContent, composer, 0);
        });
        return UnitValue.INSTANCE;
    }
}
