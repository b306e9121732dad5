package unnamed;

import android.content.SharedPreferences;

/** A found update (the version and its page): the connect form offers it, and the log notes it. */
public final class UpdateChecker {
    public static String version;
    public static String url;

    public static void showUpdate(SharedPreferences prefs, String version, String url) {
        UpdateChecker.version = version;
        UpdateChecker.url = url;
        ChatLog.log("Update available: " + version + " at " + url, true);
    }
}
