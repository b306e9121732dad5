package unnamed;

/** Restart block of UiComponents.toggleIconButton (kind 0) and alertToggleButton (kind 1). */
public final class ToggleBlock implements Acceptor {
    public final boolean selected;
    public final ChangeListener onClick;
    public final int changed;
    public final byte kind;

    public ToggleBlock(boolean selected, ChangeListener onClick, int changed, byte kind) {
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 0) {
            UiComponents.toggleIconButton(selected, onClick, (Canvas2) composer, changed | 1);
        } else {
            UiComponents.alertToggleButton(selected, onClick, (Canvas2) composer, changed | 1);
        }
        return UnitValue.INSTANCE;
    }
}
