package unnamed;

/** Restart block of UiComponents.smallTextButton. */
public final class InfoLabelBlock implements Acceptor {
    public final String hint;
    public final Modifier modifier;
    public final Action onClick;
    public final int changed;

    public InfoLabelBlock(String hint, Modifier modifier, Action onClick, int changed) {
        this.hint = hint;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiComponents.smallTextButton(hint, modifier, onClick, (Canvas2) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
