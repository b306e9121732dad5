// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

// The screen reaches the helper's surface texture, which hands its frames to the observer.
public class ScreenCapturerAndroid implements VideoCapturer, VideoSink {
    private final Intent permissionResultData;
    private final MediaProjection.Callback callback;
    private SurfaceTextureHelper helper;
    private CapturerObserver observer;
    private android.content.Context context;
    private MediaProjection projection;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        this.permissionResultData = mediaProjectionPermissionResultData;
        this.callback = mediaProjectionCallback;
    }

    @Override
    public synchronized void initialize(SurfaceTextureHelper helper, android.content.Context context, CapturerObserver observer) {
        this.helper = helper;
        this.context = context;
        this.observer = observer;
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        try {
            MediaProjectionManager manager = context.getSystemService(MediaProjectionManager.class);
            projection = manager == null ? null : manager.getMediaProjection(Activity.RESULT_OK, permissionResultData);
        } catch (RuntimeException e) {
            projection = null;
        }
        helper.setTextureSize(width, height);
        helper.startListening(this);
        observer.onCapturerStarted(true);
    }

    @Override
    public synchronized void stopCapture() {
        helper.stopListening();
        observer.onCapturerStopped();
        if (projection != null) {
            projection.stop();
            projection = null;
        }
    }

    @Override
    public synchronized void changeCaptureFormat(int width, int height, int framerate) { helper.setTextureSize(width, height); }

    @Override
    public void dispose() {}

    @Override
    public boolean isScreencast() { return true; }

    public synchronized MediaProjection getMediaProjection() { return projection; }

    @Override
    public void onFrame(VideoFrame frame) { observer.onFrameCaptured(frame); }
}
