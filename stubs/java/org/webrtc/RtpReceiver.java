// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

public class RtpReceiver {
    volatile MediaStreamTrack track;

    public MediaStreamTrack track() { return track; }
}
