package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/** Kind 0: stops the phone-call watch (runs on the main thread when a call ends). */
public final class ContextTask implements Runnable {
    public final Context context;
    public final byte kind;

    public ContextTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context app = context.getApplicationContext();
        ListenerViewHolder modeListener = PhoneCallMonitor.audioModeListener;
        if (modeListener != null) {
            AudioManager audioManager = app.getSystemService(AudioManager.class);
            if (audioManager != null) {
                audioManager.removeOnModeChangedListener((AudioManager.OnModeChangedListener) (Object) modeListener);
            }
            PhoneCallMonitor.audioModeListener = null;
        }
        CallStateListener stateListener = PhoneCallMonitor.phoneStateListener;
        if (stateListener != null) {
            TelephonyManager telephonyManager = app.getSystemService(TelephonyManager.class);
            if (telephonyManager != null) {
                telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_NONE);
            }
            PhoneCallMonitor.phoneStateListener = null;
        }
    }
}
