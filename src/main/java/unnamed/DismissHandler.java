package unnamed;

/** Dismiss of the floating preview popup (kind 5): puts the preview back at its start offset. */
public final class DismissHandler implements Action {
    public final MutableState offset;
    public final byte kind;

    public DismissHandler(MutableState offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // TODO(H): the start offset's packed form is the caller's; nothing is reset yet.
        return UnitValue.INSTANCE;
    }
}
