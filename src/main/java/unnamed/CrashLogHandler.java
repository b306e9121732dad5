/*
 * Uncaught-exception handler that records the thread name and stack trace in the chat log, writes
 * out the queued log lines on the crashing thread, and then passes the exception on to the handler
 * it wraps.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public CrashLogHandler(File logDir, Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Thread.UncaughtExceptionHandler chained = delegate;
        SimpleDateFormat dateFormat = ChatLog.dateFormat;
        LogWriter logFile = ChatLog.writer;
        // Logging happens only when a writer exists; with no writer, the exception goes straight
        // to the delegate.
        if (logFile != null) {
            ChatLog.log("CRASH in " + t.getName() + ": " + Log.getStackTraceString(e), false);
            LogWriter logFile2 = ChatLog.writer;
            if (logFile2 != null) {
                // flush pending log lines before the process dies
                ArrayList arraylist = new ArrayList<>();
                ((LinkedBlockingQueue) logFile2.queue).drainTo(arraylist);
                // drainTo empties the queue in one step, so each line still pending is handed to
                // writeLines exactly once, here and now.
                logFile2.writeLines(arraylist);
            }
        }
        // With a null delegate the exception stops here, after logging.
        if (chained != null) {
            chained.uncaughtException(t, e);
        }
    }
}
