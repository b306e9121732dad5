package unnamed;

import android.content.Context;

/** The public server list: loaded once per process (StartupTask 0) with the application context. */
public final class ServerDirectory {
    public static volatile boolean started;
    public static volatile Context context;

    private ServerDirectory() {
    }
}
