package unnamed;

/** Kind 14: the watch failed with the given message (shown as the stream error and status). */
public final class WatchFailureChange implements ChangeListener {
    public final String message;
    public final byte kind;

    public WatchFailureChange(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return AudioState.copy((AudioState) arg, 0, message, null, null, false, null, false, false, false, false, false, false, false,
            false, 0f, 0f, 0f, null, false, 0, 0, 0f, 0, null, message, false, 0x3FFFFFF & ~(1 << 1 | 1 << 24));
    }
}
