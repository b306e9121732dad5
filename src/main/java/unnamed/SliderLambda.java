// Stream volume slider change (3 args) and the video track's renderer sink effect (4 args, kind 1).
package unnamed;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public class SliderLambda implements ChangeListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SliderLambda(Object onVolumeChange, Object stream, Object onReaction) {
        this.first = onVolumeChange;
        this.second = stream;
        this.third = onReaction;
        this.kind = 0;
    }

    public SliderLambda(VideoTrack track, StateValue rendererHolder, Object rotationState, byte kind) {
        this.first = track;
        this.second = rendererHolder;
        this.third = rotationState;
        this.kind = kind;
    }

    public Object invoke(Object arg) {
        if (kind == 0) {
            Fn.call1(first, arg);
            return Unit.INSTANCE;
        }
        VideoTrack track = (VideoTrack) first;
        SurfaceViewRenderer renderer = (SurfaceViewRenderer) ((StateValue) second).getValue();
        if (track == null || renderer == null) return (DisposableEffectResult) () -> { };
        track.addSink(renderer);
        return (DisposableEffectResult) () -> track.removeSink(renderer);
    }
}
