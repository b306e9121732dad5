package unnamed;

import android.content.Context;

/** The debug log switched on at start (MainActivity): the same queued writer as LogWriter. */
public final class FileLogWriter extends LogWriter {
    public FileLogWriter(Context context) {
        super(context);
    }
}
