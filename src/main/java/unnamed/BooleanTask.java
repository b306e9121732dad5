package unnamed;

import org.webrtc.VideoCapturer;

/** Boolean stream work: 1 pause/resume the own share, 2 rotation lock changed, 3 the camera light. */
public final class BooleanTask implements Runnable {
    public final StreamManager manager;
    public final boolean value;
    public final byte kind;

    public BooleanTask(StreamManager manager, boolean value, byte kind) {
        this.manager = manager;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        StreamManager m = manager;
        switch (kind) {
            case 1: {
                // A paused share stops capturing; resuming captures again at the camera's size.
                VideoCapturer capturer = m.videoCapturer;
                if (capturer == null || m.state.paused == value) {
                    return;
                }
                try {
                    if (value) {
                        capturer.stopCapture();
                    } else if (capturer instanceof CameraCapturer) {
                        CameraCapturer camera = (CameraCapturer) capturer;
                        // The light is offered only while paused, so one left on goes out before the camera runs again.
                        new BooleanTask(m, false, (byte) 3).run();
                        capturer.startCapture(camera.width, camera.height, camera.framerate);
                    } else {
                        capturer.startCapture(1280, 720, 30);
                    }
                } catch (Exception e) {
                    ChatLog.log("[Streams] Pausing the share: " + e, true);
                }
                boolean paused = value;
                m.updateState(AppViews.listener(s -> StreamState.create((StreamState) s, 0, null, null, null, false, null, false, paused, false, false,
                        false, false, false, false, 0f, 0f, 0f, null, false, 0, 0, 0f, 0, null, null, false, ~(1 << 7))));
                ChatLog.log("[Streams] Share " + (value ? "paused" : "resumed"), true);
                return;
            }
            case 2:
                // The lock itself is the window's (CallScreenContent); the camera keeps its frames upright either way.
                ChatLog.log("[Streams] Rotation lock " + (value ? "on" : "off"), true);
                return;
            default: {
                m.flashlightEnabled = value;
                VideoCapturer capturer = m.videoCapturer;
                if (capturer instanceof CameraCapturer) {
                    boolean on = value;
                    m.updateState(AppViews.listener(s -> StreamState.create((StreamState) s, 0, null, null, null, false, null, false, false, false, false,
                            on, false, false, false, 0f, 0f, 0f, null, false, 0, 0, 0f, 0, null, null, false, ~(1 << 10))));
                    m.updateTorch(((CameraCapturer) capturer).settings);
                }
            }
        }
    }
}
