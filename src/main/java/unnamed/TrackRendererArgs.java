package unnamed;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/** Restart block of VideoCallViewsKt.TrackRenderer (kind 1). */
public final class TrackRendererArgs implements Acceptor {
    public final VideoTrack videoTrack;
    public final EglBase egl;
    public final Modifier modifier;
    public final Acceptor callback;
    public final int changed;
    public final int changed2;
    public final byte kind;

    public TrackRendererArgs(VideoTrack videoTrack, EglBase egl, Modifier modifier, Acceptor callback, int changed, int changed2, byte kind) {
        this.videoTrack = videoTrack;
        this.egl = egl;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VideoCallViewsKt.TrackRenderer(videoTrack, egl, modifier, callback, (ComposerImpl) composer, changed | 1, changed2);
        return UnitValue.INSTANCE;
    }
}
