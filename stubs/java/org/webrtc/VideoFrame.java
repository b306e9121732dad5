// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.concurrent.atomic.AtomicInteger;

public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();

        default void retain() {}

        default void release() {}
    }

    public interface I420Buffer extends Buffer {}

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;
    private final AtomicInteger refs = new AtomicInteger(1);

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() { return buffer; }

    public int getRotation() { return rotation; }

    public long getTimestampNs() { return timestampNs; }

    public int getRotatedWidth() { return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight(); }

    public int getRotatedHeight() { return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth(); }

    public void retain() { refs.incrementAndGet(); buffer.retain(); }

    public void release() { refs.decrementAndGet(); buffer.release(); }
}
