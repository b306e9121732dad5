package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import java.util.Collections;

import org.webrtc.CapturerObserver;

/**
 * Opens one camera attempt (generation): when the device opens, a capture session on the helper's
 * surface is made and the repeating request applied; the first success reports the capturer
 * started. Callbacks of an older attempt only close what they got. Runs on the camera handler.
 */
public final class OpenCallback extends CameraDevice.StateCallback {
    public final int generation;
    public final CameraCapturer capturer;

    public OpenCallback(int generation, CameraCapturer capturer) {
        this.generation = generation;
        this.capturer = capturer;
    }

    @Override
    public final void onOpened(CameraDevice device) {
        CameraCapturer c = capturer;
        if (generation != c.generation) {
            device.close();
            return;
        }
        c.cameraDevice = device;
        try {
            SurfaceTexture texture = c.textureHelper.getSurfaceTexture();
            texture.setDefaultBufferSize(c.captureFormat.width, c.captureFormat.height);
            c.textureHelper.setTextureSize(c.captureFormat.width, c.captureFormat.height);
            Surface surface = new Surface(texture);
            c.surface = surface;
            device.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                        if (generation != c.generation) {
                            session.close();
                            return;
                        }
                        c.captureSession = session;
                        c.applyRequest(false);
                        if (!c.started) {
                            c.started = true;
                            CapturerObserver observer = c.observer;
                            observer.onCapturerStarted(true);
                        }
                        ChatLog.log("[Streams] The " + c.settings + " is capturing", true);
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                        if (generation == c.generation) {
                            c.handleError("the capture session couldn't be configured");
                        }
                    }
                }, c.handler);
        } catch (Exception e) {
            c.handleError(e.toString());
        }
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
        if (generation == capturer.generation) {
            capturer.handleError("disconnected");
        } else {
            device.close();
        }
    }

    @Override
    public final void onError(CameraDevice device, int error) {
        if (generation == capturer.generation) {
            capturer.handleError("error " + error);
        } else {
            device.close();
        }
    }
}
