package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The phone-call watch: registered once per process on the main thread (TaskRunnable 1, ContextTask 0). */
public final class PhoneCallMonitor {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static volatile ListenerViewHolder audioModeListener;
    public static volatile CallStateListener phoneStateListener;

    private PhoneCallMonitor() {
    }
}
