/*
 * Captures every argument of a VideoCallViewsKt.VideoTrackPanel call so that the call can be made
 * later through the Acceptor interface. invoke takes the canvas argument, casts it to Canvas2 and
 * forwards it together with the stored fields.
 */
package unnamed;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

public final class ComposeInvoker implements Acceptor {
    public final StreamState audioState;
    public final VideoTrack videoTrack;
    public final String trackId;
    public final EglBase eglBase;
    public final float scale;
    public final ChangeListener onFirst;
    public final ChangeListener onSecond;
    public final ContentSlot settings;
    public final Action action;
    public final int flags;

    public ComposeInvoker(StreamState audioState, VideoTrack videoTrack, String trackId, EglBase eglBase, float scale, ChangeListener onFirst, ChangeListener onSecond, ContentSlot settings, Action action, int flags) {
        this.audioState = audioState;
        this.videoTrack = videoTrack;
        this.trackId = trackId;
        this.eglBase = eglBase;
        this.scale = scale;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.settings = settings;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object canvas, Object i) {
        // The stored flags are ORed with 1 before Checks2.nextPow2 derives the last argument; the
        // second invoke parameter is not used.
        int nextPow2 = Checks2.nextPow2(this.flags | 1);
        VideoCallViewsKt.VideoTrackPanel(this.audioState, this.videoTrack, this.trackId, this.eglBase, this.scale, this.onFirst, this.onSecond, this.settings, this.action, (Canvas2) canvas, nextPow2);
        return Unit.INSTANCE;
    }
}
