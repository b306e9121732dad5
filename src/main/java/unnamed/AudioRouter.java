package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.util.Arrays;
import java.util.List;

/**
 * Call-mode routing: picks the output for voice (a headset or Bluetooth device when present,
 * else the loudspeaker or the earpiece as set) and applies it as the communication device (API 31
 * and later) or through the speakerphone switch. ClientController activates and undoes it; device
 * changes re-run it. While the earpiece is used a proximity wake lock darkens the screen.
 */
public final class AudioRouter {
    public final Context context;
    public final Object onRefused;
    public final AudioManager audioManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AudioDeviceWatcher deviceCallback;
    public final CommunicationDeviceListener deviceListener;
    public final RouteRetry retryTask;
    public final Runnable routeTask;
    public final PowerManager.WakeLock wakeLock;
    public volatile boolean active;
    public volatile boolean running;
    public volatile boolean speakerphone;
    public volatile boolean preferEarpiece;

    public AudioRouter(Context context, Object onRefused) {
        this.context = context;
        this.onRefused = onRefused;
        this.audioManager = context.getSystemService(AudioManager.class);
        this.deviceCallback = new AudioDeviceWatcher(this);
        this.deviceListener = new CommunicationDeviceListener(this);
        this.retryTask = new RouteRetry(this);
        this.routeTask = this::applyRoute;
        PowerManager power = context.getSystemService(PowerManager.class);
        this.wakeLock = power != null && power.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)
            ? power.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "pocketts:earpiece") : null;
    }

    /** Devices that take over from the built-in outputs when they are connected. */
    private static final List<Integer> HEADSETS = Arrays.asList(
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADSET,
        AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET);

    public final AudioDeviceInfo chooseDevice() {
        List<AudioDeviceInfo> devices = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? audioManager.getAvailableCommunicationDevices() : Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
        for (int type : HEADSETS) {
            for (AudioDeviceInfo device : devices) {
                if (device.getType() == type) return device;
            }
        }
        int wanted = speakerphone && !preferEarpiece ? AudioDeviceInfo.TYPE_BUILTIN_SPEAKER : AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
        AudioDeviceInfo speaker = null;
        for (AudioDeviceInfo device : devices) {
            if (device.getType() == wanted) return device;
            if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) speaker = device;
        }
        return speaker;
    }

    public final void applyRoute() {
        if (!active) {
            return;
        }
        AudioDeviceInfo device = chooseDevice();
        int type = device != null ? device.getType() : AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (device != null && !audioManager.setCommunicationDevice(device) && type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                ChatLog.log("Audio route: the loudspeaker was refused", true);
                if (onRefused instanceof si0) {
                    ((si0) onRefused).a();
                }
                return;
            }
        } else {
            audioManager.setSpeakerphoneOn(type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
        }
        if (wakeLock != null) {
            if (type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE && !wakeLock.isHeld()) {
                wakeLock.acquire();
            } else if (type != AudioDeviceInfo.TYPE_BUILTIN_EARPIECE && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
        ChatLog.log("Audio route: device type " + type, true);
    }

    /** Device added or removed: route again once the change has settled. */
    public final void assessAndApply() {
        handler.removeCallbacks(routeTask);
        handler.postDelayed(routeTask, 200L);
    }

    /** Called after the recorder changed: re-applies the route while active. */
    public final void refresh() {
        running = active;
        if (active) {
            handler.post(routeTask);
        }
    }
}
