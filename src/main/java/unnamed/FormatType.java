package unnamed;

// MessagePart under another name
public interface FormatType {
    FormatType TEXT = MessagePart.TEXT;
    FormatType FOLDER = MessagePart.FOLDER;

    int ordinal();
}
