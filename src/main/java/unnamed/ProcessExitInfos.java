package unnamed;

import android.app.ActivityManager;

/** The past exits of this app's processes (API 30). */
public final class ProcessExitInfos {
    public static Iterable getHistory(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
