package unnamed;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/** Restarts VideoCallViewsKt.PreviewPlaceholder with its arguments. */
public final class VideoRendererAction implements Acceptor {
    public final StreamState stream;
    public final VideoTrack videoTrack;
    public final EglBase egl;
    public final float aspectRatio;
    public final Action onCancel;
    public final Action onCommit;
    public final int changed;

    public VideoRendererAction(StreamState stream, VideoTrack videoTrack, EglBase egl, float aspectRatio, Action onCancel, Action onCommit, int changed) {
        this.stream = stream;
        this.videoTrack = videoTrack;
        this.egl = egl;
        this.aspectRatio = aspectRatio;
        this.onCancel = onCancel;
        this.onCommit = onCommit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        VideoCallViewsKt.PreviewPlaceholder(stream, videoTrack, egl, aspectRatio, onCancel, onCommit, (ComposerImpl) composer, Checks2.nextPow2(changed | 1));
        return UnitValue.INSTANCE;
    }
}
