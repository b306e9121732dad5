package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Writes queued debug-log lines to no-backup-files/debug-log/log.txt on its own thread, until
 * running is cleared. Whoever stops it drains the queue and writes the rest itself.
 */
public class LogWriter {
    public final File file;
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public volatile boolean running = true;

    public LogWriter(Context context) {
        File dir = new File(context.getNoBackupFilesDir(), "debug-log");
        dir.mkdirs();
        file = new File(dir, "log.txt");
        Thread thread = new Thread(() -> {
            while (running) {
                try {
                    Object first = queue.poll(1, TimeUnit.SECONDS);
                    if (first == null) {
                        continue;
                    }
                    ArrayList lines = new ArrayList();
                    lines.add(first);
                    queue.drainTo(lines);
                    write(lines);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "debug-log");
        thread.setDaemon(true);
        thread.start();
    }

    public final synchronized void write(ArrayList lines) {
        if (lines.isEmpty()) {
            return;
        }
        try (Writer w = new FileWriter(file, true)) {
            for (Object line : lines) {
                w.write(String.valueOf(line));
                w.write('\n');
            }
        } catch (IOException ignored) {
            // A log line that can't be written is dropped.
        }
    }

    public final void writeLines(ArrayList lines) {
        write(lines);
    }
}
