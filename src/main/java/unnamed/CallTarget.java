package unnamed;

/** The chat to open: the key of a private or channel chat. */
public final class CallTarget {
    public final Object key;

    public CallTarget(Object key) {
        this.key = key;
    }
}
