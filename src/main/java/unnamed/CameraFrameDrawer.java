/*
 * Handles one camera frame on a runnable: it wraps the frame with a corrected rotation and sends
 * it either to the main renderer or to the picture-in-picture view. The mirrored flag chooses both
 * the rotation offset and the target.
 */
package unnamed;

import java.text.SimpleDateFormat;

import org.webrtc.VideoFrame;

public final class CameraFrameDrawer implements Runnable {
    public final VideoFrame frame;
    public final DualCameraCapturer streams;
    public final boolean mirrored;

    public CameraFrameDrawer(DualCameraCapturer dualCameraCapturer, VideoFrame videoFrame, boolean mirrored) {
        this.streams = dualCameraCapturer;
        this.frame = videoFrame;
        this.mirrored = mirrored;
    }

    @Override
    public final void run() {
        DualCameraCapturer dualCameraCapturer = this.streams;
        VideoFrame videoFrame = this.frame;
        boolean mirrored = this.mirrored;
        try {
            if (dualCameraCapturer.started) {
                // The offset comes from cameraEnumerator for this flag and the sum wraps at 360,
                // so rotation 270 plus offset 180 gives 90.
                VideoFrame videoFrame2 = new VideoFrame(videoFrame.getBuffer(), (videoFrame.getRotation() + ((Number) dualCameraCapturer.cameraEnumerator.invoke(Boolean.valueOf(mirrored))).intValue()) % 360, videoFrame.getTimestampNs());
                // When the flag equals frontPrimary the frame goes to the main view; otherwise it
                // goes to the picture-in-picture view.
                if (mirrored == dualCameraCapturer.frontPrimary) {
                    dualCameraCapturer.renderFrame(videoFrame2);
                } else {
                    dualCameraCapturer.updatePipFrame(videoFrame2);
                }
            }
        } catch (Exception e) {
            SimpleDateFormat simpleDateFormat = ChatLog.dateFormat;
            ChatLog.log("[Streams] Drawing both cameras: " + e, true);
        } finally {
            // The incoming frame is released in every case: after drawing, after a logged failure,
            // or when capture has not started.
            videoFrame.release();
        }
    }
}
