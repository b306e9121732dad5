package unnamed;

import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

/** Removes a video sink from its track when the view leaves (kind 3). */
public final class SinkRemover implements DisposeAction {
    public final VideoSink sink;
    public final VideoTrack track;
    public final byte kind;

    public SinkRemover(VideoSink sink, VideoTrack track, byte kind) {
        this.sink = sink;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        track.removeSink(sink);
    }
}
