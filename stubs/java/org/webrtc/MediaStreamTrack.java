// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.UUID;

public class MediaStreamTrack {
    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private final String id;
    private volatile boolean enabled = true;
    private volatile boolean disposed;

    MediaStreamTrack(String id) {
        this.id = id == null ? UUID.randomUUID().toString() : id;
    }

    public String id() { return id; }

    public String kind() { return this instanceof VideoTrack ? "video" : "audio"; }

    public boolean enabled() { return enabled; }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public boolean isDisposed() { return disposed; }

    public void dispose() { disposed = true; }
}
