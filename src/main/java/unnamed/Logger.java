package unnamed;

import java.text.SimpleDateFormat;

/** The same debug log as ChatLog, under the name some callers use. */
public final class Logger {
    public static final SimpleDateFormat dateFormat = ChatLog.dateFormat;

    private Logger() {
    }

    public static void log(String message, boolean toLogcat) {
        ChatLog.log(message, toLogcat);
    }
}
