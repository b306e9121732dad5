// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(android.graphics.Bitmap frame);
    }

    public interface RenderListener {}

    // The library's posted steps: a runs a task on the render thread, b and f remove a listener,
    // d releases; each counts its latch down when done.
    public static void a(EglRenderer renderer, Runnable task) { task.run(); }

    public static void b(EglRenderer renderer, CountDownLatch latch, RenderListener listener) { latch.countDown(); }

    public static void d(EglRenderer renderer, CountDownLatch latch) { latch.countDown(); }

    public static void f(EglRenderer renderer, CountDownLatch latch, FrameListener listener) { latch.countDown(); }
}
