// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
