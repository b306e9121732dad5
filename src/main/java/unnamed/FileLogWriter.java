package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

// Appends the debug log lines to no-backup-files/debug-log/log.txt
public final class FileLogWriter {
    public final File file;

    public FileLogWriter(Context context) {
        File dir = new File(context.getNoBackupFilesDir(), "debug-log");
        dir.mkdirs();
        this.file = new File(dir, "log.txt");
    }

    public synchronized void write(String line) {
        try (Writer w = new FileWriter(file, true)) {
            w.write(line);
            w.write('\n');
        } catch (IOException ignored) {
        }
    }
}
