// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

// Frames from the source (or, for a remote track, from the peer's sending track) go to every sink.
public class VideoTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();
    final VideoSource source;

    VideoTrack(String id, VideoSource source) {
        super(id);
        this.source = source;
        if (source != null) source.tracks.add(this);
    }

    public void addSink(VideoSink sink) {
        if (sink != null && !sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) { sinks.remove(sink); }

    void deliver(VideoFrame frame) {
        if (!enabled() || isDisposed()) return;
        for (VideoSink sink : sinks) sink.onFrame(frame);
        for (VideoTrack remote : remotes) remote.deliver(frame);
    }

    // Remote tracks of connected peers that receive this track's frames.
    final CopyOnWriteArrayList<VideoTrack> remotes = new CopyOnWriteArrayList<>();

    @Override
    public void dispose() {
        super.dispose();
        sinks.clear();
        remotes.clear();
        if (source != null) source.tracks.remove(this);
    }
}
