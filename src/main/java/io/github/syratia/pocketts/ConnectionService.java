package io.github.syratia.pocketts;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import unnamed.ActivationMode;
import unnamed.CallSource;
import unnamed.CallState;
import unnamed.ClientController;
import unnamed.ConnectionServiceCompanion;
import unnamed.ServiceCompanion;
import unnamed.Toaster;
import unnamed.VoiceSettings;
import unnamed.WatchControls;

/*
 * The foreground service that keeps a call running while the app is in the background. It shows
 * one ongoing notification; ClientController starts it (through Toaster) with the text to show
 * ("Connecting/Connected/Reconnecting to %s") and stops it when the call ends.
 */
public final class ConnectionService extends Service {
    public static final ServiceCompanion companion = new ServiceCompanion();
    public static final ConnectionServiceCompanion Companion = new ConnectionServiceCompanion();
    public static final String EXTRA_TEXT = "text";
    public static final String CHANNEL_ID = "call";
    public static final int NOTIFICATION_ID = 1;
    /** The talk button over other apps (overlayPtt), while it shows. */
    private View overlay;

    public static Notification buildNotification(Context context, String text) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent content = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(content)
                .setOngoing(true)
                .build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String text = intent != null ? intent.getStringExtra(EXTRA_TEXT) : null;
        if (text == null) text = getString(R.string.notif_connecting, "");
        // The types in use: the microphone while it may record, the camera from the camera share's start (flags 8) on, the screen from its
        // consent (flags 16) on.
        CallState call = (CallState) ClientController.state.getValue();
        CallSource source = call.audio.source;
        int started = intent != null ? intent.getIntExtra(Toaster.EXTRA_FLAGS, 0) : 0;
        boolean mic = checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        startForeground(NOTIFICATION_ID, buildNotification(this, text), (mic ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE : 0)
                | (source == CallSource.CAMERA || started == 8 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA : 0)
                | (source == CallSource.SCREEN || started == 16 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION : 0));
        // Each start (a refresh of the notification, also after overlayPtt or the mode changes) shows or removes the talk button.
        VoiceSettings settings = call.settings;
        boolean wanted = settings.overlayPtt && settings.activation == ActivationMode.PTT && Settings.canDrawOverlays(this);
        if (wanted && overlay == null) {
            overlay = WatchControls.talkButton(this);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            getSystemService(WindowManager.class).addView(overlay, params);
        } else if (!wanted && overlay != null) {
            removeOverlay();
        }
        return START_NOT_STICKY;
    }

    private void removeOverlay() {
        getSystemService(WindowManager.class).removeView(overlay);
        overlay = null;
    }

    @Override
    public void onDestroy() {
        if (overlay != null) removeOverlay();
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
