package unnamed;

public abstract class LogRedactor {
    public static String redact(MessagePart part, String text) {
        return LogRedactorKt.formatEntry(part, text);
    }
}
