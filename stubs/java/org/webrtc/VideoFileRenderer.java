// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.concurrent.CountDownLatch;

public class VideoFileRenderer {
    // The library's posted steps: a renders a frame, c releases, d writes a converted frame.
    public static void a(VideoFileRenderer renderer, VideoFrame frame) { frame.release(); }

    public static void c(VideoFileRenderer renderer, CountDownLatch latch) { latch.countDown(); }

    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        buffer.release();
        frame.release();
    }
}
