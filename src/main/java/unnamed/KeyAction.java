package unnamed;

/** Applies a key binding to a text field (kind 4) and marks the key as consumed. */
public final class KeyAction implements ChangeListener {
    public final KeyBinding binding;
    public final InputHandler handler;
    public final Flag consumed;
    public final byte kind;

    public KeyAction(KeyBinding binding, InputHandler handler, Flag consumed, byte kind) {
        this.binding = binding;
        this.handler = handler;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // TODO(H): text-field key bindings (unused by the EditText stand-in).
        consumed.value = true;
        return UnitValue.INSTANCE;
    }
}
