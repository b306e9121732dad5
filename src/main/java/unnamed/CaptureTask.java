package unnamed;

/**
 * On the camera thread: kind 1 starts capturing at the requested size and rate (frames from the
 * helper go through CallbackRouter kind 3), kind 0 changes the format by reopening the camera.
 */
public final class CaptureTask implements Runnable {
    public final CameraCapturer capturer;
    public final int width;
    public final int height;
    public final int fps;
    public final byte kind;

    public CaptureTask(CameraCapturer capturer, int width, int height, int fps, byte kind) {
        this.capturer = capturer;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CameraCapturer c = capturer;
        c.width = width;
        c.height = height;
        c.framerate = fps;
        if (kind == 1) {
            c.started = false;
            c.textureHelper.startListening(new CallbackRouter(c, (byte) 3));
        } else {
            c.closeCamera();
        }
        c.openCamera();
    }
}
