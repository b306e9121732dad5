package unnamed;

/** The app's log (the same as ChatLog). */
public final class AppLog {
    public static void write(String message, boolean redact) {
        ChatLog.log(message, redact);
    }
}
