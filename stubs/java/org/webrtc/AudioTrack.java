// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    final AudioSource source;
    private volatile double volume = 1.0;

    AudioTrack(String id, AudioSource source) {
        super(id);
        this.source = source;
    }

    public void setVolume(double volume) { this.volume = volume; }

    public double getVolume() { return volume; }
}
