package unnamed;

import org.webrtc.CapturerObserver;
import org.webrtc.VideoFrame;

/** Takes one camera's frames for the dual capturer and draws them on its thread. */
public final class CameraObserverAdapter implements CapturerObserver {
    public final boolean front;
    public final DualCameraCapturer capturer;

    public CameraObserverAdapter(boolean front, DualCameraCapturer capturer) {
        this.front = front;
        this.capturer = capturer;
    }

    @Override
    public final void onCapturerStarted(boolean success) {
        if (!success) {
            ChatLog.log("[Streams] The " + (front ? "front" : "back") + " camera didn't start", true);
        }
    }

    @Override
    public final void onCapturerStopped() {
    }

    @Override
    public final void onFrameCaptured(VideoFrame frame) {
        // CameraFrameDrawer releases the frame when it is done.
        frame.retain();
        capturer.handler.post(new CameraFrameDrawer(capturer, frame, front));
    }
}
