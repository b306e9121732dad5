package unnamed;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

import org.webrtc.ScreenCapturerAndroid;

/**
 * Starts sharing the screen with the permission result (intent) on the stream manager's executor:
 * action is the share's name, withSound whether the device sound is shared too (flags and
 * resultCode came with the permission result).
 */
public final class IntentStarter implements Runnable {
    public final StreamManager manager;
    public final Intent intent;
    public final int flags;
    public final int resultCode;
    public final String action;
    public final boolean withSound;

    public IntentStarter(StreamManager manager, Intent intent, int flags, int resultCode, String action, boolean withSound) {
        this.manager = manager;
        this.intent = intent;
        this.flags = flags;
        this.resultCode = resultCode;
        this.action = action;
        this.withSound = withSound;
    }

    @Override
    public void run() {
        // The display size, scaled down so that the longer side is at most 1280.
        DisplayMetrics metrics = manager.context.getResources().getDisplayMetrics();
        int width = Math.max(1, metrics.widthPixels);
        int height = Math.max(1, metrics.heightPixels);
        double scale = Math.min(1.0, 1280.0 / Math.max(width, height));
        width = (int) Math.round(width * scale);
        height = (int) Math.round(height * scale);
        ScreenCapturerAndroid capturer = new ScreenCapturerAndroid(intent, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                manager.executor.execute(manager::releaseShare);
            }
        });
        manager.startShare(capturer, true, width, height, CallSource.SCREEN, action, withSound, new CameraShareTask.CameraError(manager));
    }
}
