package unnamed;

import android.app.ApplicationExitInfo;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's debug log: every line goes to logcat, and to the log file while the debug-log
 * setting is on (writer).
 */
public final class ChatLog {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    public static final SimpleDateFormat format = dateFormat, timestampFormat = dateFormat;
    public static final DateFormat timeFormat = dateFormat;
    public static volatile boolean initialized;
    public static volatile LogWriter writer;
    private static final java.util.ArrayDeque<String> recent = new java.util.ArrayDeque<>();

    private ChatLog() {
    }

    /** Logs one line; toLogcat false keeps it out of logcat (the crash handler logs it there itself). */
    public static void log(String message, boolean toLogcat) {
        if (toLogcat) {
            Log.i("PocketTS", message);
        }
        String line;
        synchronized (dateFormat) {
            line = dateFormat.format(new Date()) + " " + message;
        }
        synchronized (recent) {
            recent.addLast(line);
            while (recent.size() > 300) {
                recent.removeFirst();
            }
        }
        LogWriter w = writer;
        if (w != null) {
            w.queue.offer(line);
        }
    }

    /** The last 300 lines logged in this process (with their time), oldest first. */
    public static java.util.List recentLines() {
        synchronized (recent) {
            return new java.util.ArrayList(recent);
        }
    }

    public static void add(String message, boolean toLogcat) {
        log(message, toLogcat);
    }

    public static void show(String message, boolean toLogcat) {
        log(message, toLogcat);
    }

    /** The trace the system kept for this exit, or null. */
    public static byte[] readExitTrace(ApplicationExitInfo info) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return null;
        }
        try (InputStream in = info.getTraceInputStream()) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
