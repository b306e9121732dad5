// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
