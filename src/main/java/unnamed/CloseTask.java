package unnamed;

/** Kind 18, on the camera thread: applies the capture request again (e.g. a new flash setting). */
public final class CloseTask implements Runnable {
    public final CameraCapturer capturer;
    public final byte kind;

    public CloseTask(CameraCapturer capturer, byte kind) {
        this.capturer = capturer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        capturer.closePending = false;
        capturer.applyRequest(false);
    }
}
