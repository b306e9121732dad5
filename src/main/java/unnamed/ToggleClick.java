package unnamed;

/** A row tap on a switch: hands the opposite of checked to onCheckedChange. */
public final class ToggleClick implements Action {
    public final ChangeListener onCheckedChange;
    public final boolean checked;
    public final byte kind;

    public ToggleClick(ChangeListener onCheckedChange, boolean checked, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke(!checked);
        return UnitValue.INSTANCE;
    }
}
