package unnamed;

/** The identity form's expand button (kind 4): shows the private-key field. */
public final class ActionContent implements Acceptor {
    public final AudioIdentityManager manager;
    public final SettingsConfig config;
    public final MutableState expanded;
    public final byte kind;

    public ActionContent(AudioIdentityManager manager, SettingsConfig config, na2 expanded, byte kind) {
        this.manager = manager;
        this.config = config;
        this.expanded = (MutableState) expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppViews.button(composer, AppViews.string(composer, R.string.expand), true, null, () -> expanded.setValue(Boolean.TRUE));
        return UnitValue.INSTANCE;
    }
}
