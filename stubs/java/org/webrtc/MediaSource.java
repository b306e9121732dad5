// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

public class MediaSource {
    private volatile boolean disposed;

    public void dispose() { disposed = true; }

    public boolean isDisposed() { return disposed; }

    // The library's release of a native source handle: nothing is held natively here.
    public static void a(long nativeSource) {}
}
