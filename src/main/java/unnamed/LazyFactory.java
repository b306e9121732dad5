package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.Arrays;

import org.webrtc.DefaultVideoEncoderFactory;

/** The stream manager's lazy values: 0 the video codecs, 1 the camera settings, 2 the CameraManager. */
public final class LazyFactory implements Action {
    public final StreamManager manager;
    public final byte kind;

    public LazyFactory(StreamManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Arrays.asList(new DefaultVideoEncoderFactory(manager.eglBase.getEglBaseContext(), true, true).getSupportedCodecs());
            case 1:
                return new CameraSettings(manager);
            default:
                return manager.context.getSystemService(CameraManager.class);
        }
    }
}
