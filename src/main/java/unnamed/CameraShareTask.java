package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * On the stream manager's executor: shares the camera as a stream named name, at the given
 * height (480, 720 or 1080, 16:9) and with sound when withSound. The back camera is preferred; with
 * the manager's dualCamera, the front camera shows inset in it (DualCameraCapturer).
 */
public final class CameraShareTask implements Runnable {
    public final StreamManager manager;
    public final int resolution;
    public final String name;
    public final boolean withSound;

    public CameraShareTask(StreamManager manager, int resolution, String name, boolean withSound) {
        this.manager = manager;
        this.resolution = resolution;
        this.name = name;
        this.withSound = withSound;
    }

    @Override
    public final void run() {
        StreamManager m = manager;
        if (m.sharing) {
            if (m.currentStreamId != null) {
                m.sendMessage(SdpSignaling.buildStopStream(m.currentStreamId));
            }
            m.stopStreaming();
        }
        CameraManager cameras = (CameraManager) m.cameraManagerHolder.getValue();
        CameraInfo chosen = null;
        CameraInfo front = null;
        try {
            for (String id : cameras.getCameraIdList()) {
                CameraInfo info = new CameraInfo(id, cameras.getCameraCharacteristics(id));
                if (chosen == null || (chosen.front && !info.front)) {
                    chosen = info;
                }
                if (front == null && info.front) {
                    front = info;
                }
                // A back camera's flash lights the torch for a back lens that has none (updateTorch).
                if (info.flashAvailable && !info.front) {
                    m.torchCameraId = id;
                }
            }
        } catch (Exception e) {
            StreamManager.logStreamEvent("Cameras can't be listed: " + e);
        }
        if (chosen == null) {
            ToastUtils.show("No camera");
            return;
        }
        m.activeCameraId = chosen.id;
        int height = resolution > 0 ? resolution : 720;
        int width = height * 16 / 9;
        if (m.dualCamera && front != null && !chosen.front) {
            ActionHandler lost = new ActionHandler(1, m, StreamManager.class, "cameraLost", "cameraLost(Ljava/lang/String;)V", 0, (byte) 16);
            m.startShare(new DualCameraCapturer(m.context, m.eglBase.getEglBaseContext(), new Parameter(chosen.id, front.id), lost, new CallStateAction(m, (byte) 0)),
                    false, width, height, CallSource.CAMERA, name, withSound, new CameraError(m));
            return;
        }
        CameraCapturer capturer = new CameraCapturer(m.context, chosen, new CameraError(m));
        m.startShare(capturer, false, width, height, CallSource.CAMERA, name, withSound, new CameraError(m));
        m.updateState(new ZoomState(m, chosen));
    }

    /** Camera failures stop the share; as the share's observer wrapper it passes frames through. */
    public static final class CameraError implements ChangeListener {
        public final StreamManager manager;

        public CameraError(StreamManager manager) {
            this.manager = manager;
        }

        @Override
        public Object invoke(Object arg) {
            if (arg instanceof String) {
                manager.executor.execute(new TaskRunnable(manager, arg, (byte) 9));
                return UnitValue.INSTANCE;
            }
            return arg;
        }
    }

    /** The zoom range, label and support of the camera in use, and whether it offers the torch. */
    public static final class ZoomState implements ChangeListener {
        public final StreamManager manager;
        public final CameraInfo camera;

        public ZoomState(StreamManager manager, CameraInfo camera) {
            this.manager = manager;
            this.camera = camera;
        }

        @Override
        public Object invoke(Object arg) {
            return new SwitchFunction((byte) 5, camera.zoomSupported).apply(AudioState.copy(manager.withZoomLabel((AudioState) arg, camera, 1.0f), 0,
                    null, null, null, false, null, false, false, false, false, false, manager.isFlashlightAllowed(camera), false, false, 0f, 0f, 0f, null,
                    false, 0, 0, 0f, 0, null, null, false, ConnectionLog.ALL & ~(1 << 11)));
        }
    }
}
