// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

public class AudioSource extends MediaSource {
    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) { this.constraints = constraints; }
}
