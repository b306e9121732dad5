package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/** Restart block of VideoCallViewsKt.RenderTrackFrame. */
public final class FrameRenderArgs implements Acceptor {
    public final VideoTrack track;
    public final EglBase egl;
    public final Modifier modifier;
    public final int rotation;
    public final AtomicInteger frameCounter;
    public final Acceptor onFrame;
    public final int changed;

    public FrameRenderArgs(VideoTrack track, EglBase egl, Modifier modifier, int rotation, AtomicInteger frameCounter, Acceptor onFrame, int changed) {
        this.track = track;
        this.egl = egl;
        this.modifier = modifier;
        this.rotation = rotation;
        this.frameCounter = frameCounter;
        this.onFrame = onFrame;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VideoCallViewsKt.RenderTrackFrame(track, egl, modifier, rotation, frameCounter, onFrame, (ComposerImpl) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
