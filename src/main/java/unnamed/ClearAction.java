package unnamed;

/** The menu's last item (kind 2): runs its action and closes the menu. */
public final class ClearAction implements Action {
    public final Object action;
    public final MutableState expanded;
    public final byte kind;

    public ClearAction(Object action, MutableState expanded, byte kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Fn.call0(action);
        expanded.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
