package unnamed;

/** The menu's last item (kind 2): runs its action and closes the menu. */
public final class ClearAction implements Action {
    public final Action action;
    public final MutableState expanded;
    public final byte kind;

    public ClearAction(Action action, MutableState expanded, byte kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        expanded.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
