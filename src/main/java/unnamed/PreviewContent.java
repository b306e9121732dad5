package unnamed;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/** The floating own-camera preview: the video with cancel and start buttons. */
public final class PreviewContent implements Acceptor {
    public final float width;
    public final float height;
    public final String description;
    public final Action onCancel;
    public final MutableState offset;
    public final VideoTrack videoTrack;
    public final EglBase egl;
    public final StreamState stream;
    public final Action onCommit;

    public PreviewContent(float width, float height, String description, float screenWidthPx, float density, float maxHeightPx, Action onCancel,
            MutableState offset, VideoTrack videoTrack, EglBase egl, StreamState stream, Action onCommit) {
        this.width = width;
        this.height = height;
        this.description = description;
        this.onCancel = onCancel;
        this.offset = offset;
        this.videoTrack = videoTrack;
        this.egl = egl;
        this.stream = stream;
        this.onCommit = onCommit;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppViews.column(composer, Mods.description(Mods.size(null, width, Float.NaN), description), () -> {
            VideoCallViewsKt.TrackRenderer(videoTrack, egl, Mods.size(null, width, height), null, (ComposerImpl) composer, 0, 0);
            AppViews.row(composer, null, () -> {
                AppViews.button(composer, AppViews.string(composer, 2131361898), true, null, () -> AppViews.call(onCancel));
                AppViews.button(composer, AppViews.string(composer, 2131362408), true, null, () -> AppViews.call(onCommit));
            });
        });
        return UnitValue.INSTANCE;
    }
}
