package unnamed;

/** Kind 0, on the dual-camera thread: stops drawing and frees what CaptureStartTask made. */
public final class CaptureStopTask implements Runnable {
    public final DualCameraCapturer capturer;
    public final byte kind;

    public CaptureStopTask(DualCameraCapturer capturer, byte kind) {
        this.capturer = capturer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DualCameraCapturer d = capturer;
        d.started = false;
        if (d.rgbDrawer != null) {
            d.rgbDrawer.release();
            d.rgbDrawer = null;
        }
        d.pipFrameBuffer = null;
        d.pipVisible = false;
        if (d.eglBase != null) {
            d.eglBase.release();
            d.eglBase = null;
        }
    }
}
