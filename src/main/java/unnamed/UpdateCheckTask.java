package unnamed;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * The daily update check (kind 25): asks the update service (the system property
 * pocketts.update.url points it elsewhere) for the latest version ({"version", "url"}); a version
 * newer than the running one is kept in the "updates" preferences, which the next start shows.
 * The check time is kept either way; a failure is only logged.
 */
public final class UpdateCheckTask implements Runnable {
    /** The running version (as the start-up log line names it). */
    static final String VERSION = "1.9.1";

    public final SharedPreferences prefs;
    public final byte kind;

    public UpdateCheckTask(SharedPreferences prefs, byte kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("pocketts.update.url",
                    "https://updates.voicechat.example/api/latest")).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new java.io.IOException("the update check answered " + code);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0 && out.size() < 65536; ) {
                        out.write(buffer, 0, n);
                    }
                }
                JSONObject json = new JSONObject(out.toString("UTF-8"));
                String version = json.optString("version");
                String url = json.optString("url");
                if (newer(version, VERSION)) {
                    prefs.edit().putString("version", version).putString("url", url).apply();
                    ChatLog.log("Update check: " + version + " is out", true);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            ChatLog.log("Update check: " + e.getMessage(), true);
        }
        prefs.edit().putLong("checked", System.currentTimeMillis()).apply();
    }

    /** Whether version a is newer than b, comparing the dot-separated numbers in turn ("1.10" > "1.9"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.replaceAll("[^0-9].*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
