package unnamed;

/** A tap on a switch row: flips it through onCheckedChange, which gets the new value. */
public final class TapHandler implements ChangeListener {
    public final ChangeListener onCheckedChange;
    public final byte kind;

    public TapHandler(ChangeListener onCheckedChange, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        return onCheckedChange.invoke(checked);
    }
}
