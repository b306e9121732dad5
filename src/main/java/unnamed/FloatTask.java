package unnamed;

import org.webrtc.VideoCapturer;

/** Float stream work: 0 the camera zoom, 1 the watched stream's volume. */
public final class FloatTask implements Runnable {
    public final StreamManager manager;
    public final float value;
    public final byte kind;

    public FloatTask(StreamManager manager, float value, byte kind) {
        this.manager = manager;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        StreamManager m = manager;
        if (kind == 0) {
            VideoCapturer capturer = m.videoCapturer;
            if (capturer instanceof CameraCapturer) {
                CameraCapturer camera = (CameraCapturer) capturer;
                CameraInfo info = camera.settings;
                // The camera's zoom range bounds the gesture's scale.
                float zoom = Math.max(info.minZoom, Math.min(info.maxZoom, value));
                camera.zoomLevels.put(info.id, zoom);
                camera.scheduleClose();
                m.updateState(AppViews.listener(s -> m.withZoomLabel((AudioState) s, info, zoom)));
            }
            return;
        }
        AudioState state = m.state;
        if (state.audioTrack != null) {
            // WebRTC's track volume runs from 0 to 10; the slider gives 0 to 1.
            state.audioTrack.setVolume(value * 10.0);
        }
        m.updateState(new FontSizeApplier(value));
    }
}
