package unnamed;

/** A controller event (kind 18: the whisper list is cleared). */
public final class ConnectionLog10 {
    public final byte kind;

    public ConnectionLog10(byte kind) {
        this.kind = kind;
    }
}
