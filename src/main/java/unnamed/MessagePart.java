package unnamed;

// The kind of a value in a log line, which picks how it is redacted
public enum MessagePart implements FormatType {
    TEXT, MESSAGE, PERSON, CHANNEL, SERVER, FOLDER
}
