package unnamed;

import android.content.SharedPreferences;

/** The daily update check (kind 25). The endpoint is not in the sources: only the check time is kept. */
public final class UpdateCheckTask implements Runnable {
    public final SharedPreferences prefs;
    public final byte kind;

    public UpdateCheckTask(SharedPreferences prefs, byte kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public void run() {
        // TODO(H): no update endpoint in the sources.
        prefs.edit().putLong("checked", System.currentTimeMillis()).apply();
    }
}
