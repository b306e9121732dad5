package unnamed;

import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;

/** Kind 0, on the dual-camera thread: sets up drawing of the combined picture. */
public final class CaptureStartTask implements Runnable {
    public final DualCameraCapturer capturer;
    public final int height;
    public final int width;
    public final byte kind;

    public CaptureStartTask(DualCameraCapturer capturer, int height, int width, byte kind) {
        this.capturer = capturer;
        this.height = height;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DualCameraCapturer d = capturer;
        d.eglBase = EglBase.create(d.eglContext);
        d.rgbDrawer = new GlRectDrawer();
        d.outputWidth = 0;
        d.outputHeight = 0;
        d.pipVisible = false;
        d.started = true;
    }
}
