package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.ArrayList;

/**
 * Stream work on the manager's executor: 2 stop watching, 5 next camera lens (same side), 6 stop
 * sharing, 7 flip the camera (other side).
 */
public final class StreamManagerTask implements Runnable {
    public final StreamManager manager;
    public final byte kind;

    public StreamManagerTask(StreamManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                manager.leaveStream(true);
                break;
            case 6:
                if (manager.currentStreamId != null) {
                    manager.sendMessage(SdpSignaling.buildStopStream(manager.currentStreamId));
                }
                manager.stopStreaming();
                break;
            default:
                switchCamera(kind == 7);
        }
    }

    /** Reopens the shared camera on another lens: the first of the other side (flip), or the next of the same side. */
    private void switchCamera(boolean flip) {
        StreamManager m = manager;
        if (!(m.videoCapturer instanceof CameraCapturer)) {
            return;
        }
        CameraCapturer capturer = (CameraCapturer) m.videoCapturer;
        CameraInfo current = capturer.settings;
        ArrayList<CameraInfo> cameras = new ArrayList<>();
        try {
            CameraManager cameraManager = (CameraManager) m.cameraManagerHolder.getValue();
            for (String id : cameraManager.getCameraIdList()) {
                cameras.add(new CameraInfo(id, cameraManager.getCameraCharacteristics(id)));
            }
        } catch (Exception e) {
            StreamManager.logStreamEvent("Cameras can't be listed: " + e);
            return;
        }
        CameraInfo next = null;
        if (flip) {
            for (CameraInfo info : cameras) {
                if (info.front != current.front) {
                    next = info;
                    break;
                }
            }
        } else {
            int at = -1;
            for (int i = 0; i < cameras.size(); i++) {
                if (cameras.get(i).id.equals(current.id)) at = i;
            }
            for (int i = 1; i <= cameras.size() && next == null; i++) {
                CameraInfo info = cameras.get((at + i + cameras.size()) % cameras.size());
                if (info.front == current.front && !info.id.equals(current.id)) next = info;
            }
        }
        if (next == null) {
            return;
        }
        m.activeCameraId = next.id;
        new DispatchRunnable(capturer, next, capturer.statusReporter, (byte) 4).run();
        m.updateState(new CameraShareTask.ZoomState(m, next));
        m.updateTorch(next);
    }
}
