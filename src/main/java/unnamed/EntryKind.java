package unnamed;

/** Kinds of log entries that LogRedactorKt.entry redacts. */
public final class EntryKind {
    public static final MessagePart SERVER = MessagePart.SERVER;
    public static final MessagePart TEXT = MessagePart.TEXT;

    private EntryKind() {
    }
}
