package unnamed;

/** The share sheet's options (resolution, frame rate, sound) (TODO(H): shown as text). */
public final class SettingsRenderer implements ComposeSlot, Acceptor {
    public final Object[] args;

    public SettingsRenderer(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppViews.text(composer, String.valueOf(((ReadableValue) args[5]).getValue()) + "p", null, 14, false);
        return UnitValue.INSTANCE;
    }
}
