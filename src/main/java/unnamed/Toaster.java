package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import io.github.syratia.pocketts.ConnectionService;
import io.github.syratia.pocketts.MainActivity;
import io.github.syratia.pocketts.R;

/**
 * Notifications: the foreground service's notification (showNotification/show start the service
 * with a text, refreshNotification re-sends the text that fits the state) and message
 * notifications. The (byte) instances are inert markers that ShapeDefaults and DefaultKeys keep.
 */
public class Toaster {
    public static final String MESSAGE_CHANNEL_ID = "messages";
    public static final String EXTRA_FLAGS = "flags";
    private static int nextMessageId = 100;
    public final byte kind;

    public Toaster() {
        this.kind = 0;
    }

    public Toaster(byte kind) {
        this.kind = kind;
    }

    /**
     * Starts (or updates) the foreground service with this text ("Connected to ...", "Sharing the
     * camera"); flags, kept in EXTRA_FLAGS for the service: 12 from the call, 8 from the camera
     * share's start, 16 from the screen share's consent.
     */
    public static void showNotification(Context context, String text, int flags) {
        Intent intent = new Intent(context, ConnectionService.class).putExtra(ConnectionService.EXTRA_TEXT, text)
                .putExtra(EXTRA_FLAGS, flags);
        context.startForegroundService(intent);
    }

    /** Same as showNotification (the service companion's one call under its other name). */
    public static void show(Context context, String text, int flags) {
        showNotification(context, text, flags);
    }

    /**
     * Re-sends the notification text that fits the state: sharing the camera or the screen (with the
     * share's flags), else connected, reconnecting or connecting.
     */
    public static void refreshNotification(Context context) {
        CallState state = (CallState) ClientController.state.getValue();
        if (state.status == ConnectionStatus.IDLE) {
            return;
        }
        CallSource share = state.audio.source;
        if (share != null) {
            boolean camera = share == CallSource.CAMERA;
            showNotification(context, context.getString(camera ? R.string.camera_sharing : R.string.screen_sharing), camera ? 8 : 16);
            return;
        }
        String name = state.serverName.length() == 0 ? state.serverAddress : state.serverName;
        int text;
        if (state.status == ConnectionStatus.CONNECTED) {
            text = R.string.notif_connected;
        } else if (state.reconnecting || state.reconnectAttempt > 0) {
            text = R.string.notif_reconnecting;
        } else {
            text = R.string.notif_connecting;
        }
        showNotification(context, context.getString(text, name), 12);
    }

    /** Posts a message notification (private message or poke) that opens the app. */
    public static void notifyMessage(Context context, String title, String text) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        if (manager.getNotificationChannel(MESSAGE_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(MESSAGE_CHANNEL_ID, context.getString(R.string.message_private),
                    NotificationManager.IMPORTANCE_HIGH));
        }
        Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent content = PendingIntent.getActivity(context, 1, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context, MESSAGE_CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(content)
                .setAutoCancel(true)
                .build();
        int id;
        synchronized (Toaster.class) {
            id = nextMessageId++;
        }
        manager.notify(id, notification);
    }
}
