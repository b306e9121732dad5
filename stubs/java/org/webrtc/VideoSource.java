// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

// Frames given to the capturer observer reach every track made from this source.
public class VideoSource extends MediaSource {
    final boolean isScreencast;
    final CopyOnWriteArrayList<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private volatile boolean started;
    private final CapturerObserver observer = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) { started = success; }

        @Override
        public void onCapturerStopped() { started = false; }

        @Override
        public void onFrameCaptured(VideoFrame frame) { b(VideoSource.this, frame); }
    };

    VideoSource(boolean isScreencast) { this.isScreencast = isScreencast; }

    public CapturerObserver getCapturerObserver() { return observer; }

    public boolean isStarted() { return started; }

    // The library's frame hand-off to the tracks (b: from a sink, c: posted to a thread).
    public static void b(VideoSource source, VideoFrame frame) {
        if (source.isDisposed()) return;
        for (VideoTrack track : source.tracks) track.deliver(frame);
    }

    public static void c(VideoSource source, VideoFrame frame) { b(source, frame); }

    @Override
    public void dispose() {
        super.dispose();
        tracks.clear();
    }
}
