package unnamed;

import org.webrtc.AudioTrack;

/** Kind 2: the watched stream's sound track arrived. */
public final class TrackCallback implements ChangeListener {
    public final Object track;
    public final byte kind;

    public TrackCallback(Object track, byte kind) {
        this.track = track;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return AudioState.copy((AudioState) arg, 0, null, null, (AudioTrack) track, false, null, false, false, false, false, false,
            false, false, false, 0f, 0f, 0f, null, false, 0, 0, 0f, 0, null, null, false, 0x3FFFFFF & ~(1 << 3));
    }
}
