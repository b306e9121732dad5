// Stand-in for a Compose text field's key binding (kind 4) (written from its callers): it marks the key as consumed;
// the view stand-in's EditTexts handle their keys themselves.
package unnamed;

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
        consumed.value = true;
        return UnitValue.INSTANCE;
    }
}
