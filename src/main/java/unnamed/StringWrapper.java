package unnamed;

/** A text to send as it is (kind 0: a raw command line). */
public final class StringWrapper {
    public final String text;
    public final byte kind;

    public StringWrapper(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return text;
    }
}
