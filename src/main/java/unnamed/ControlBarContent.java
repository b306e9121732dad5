package unnamed;

/**
 * Two button rows of the video views. The call form (previewOnly, stream, ...): flip camera,
 * light, minimize. The share-sheet form (onToggleCamera, ...): the camera/screen choice.
 */
public final class ControlBarContent implements ComposeSlot, Acceptor {
    public final Object[] args;

    public ControlBarContent(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9};
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (args[0] instanceof Boolean) {
            ChangeListener flip = (ChangeListener) args[4];
            ChangeListener light = (ChangeListener) args[6];
            Boolean lightOn = (Boolean) args[7];
            AppViews.button(composer, AppViews.string(composer, 2131362409), flip != null, null, () -> flip.invoke(Boolean.TRUE));
            if (light != null && lightOn != null) {
                AppViews.button(composer, AppViews.string(composer, lightOn ? 2131361804 : 2131361803), true, null, () -> light.invoke(!lightOn));
            }
            AppViews.button(composer, AppViews.string(composer, 2131362507), args[9] != null, null, () -> AppViews.call(args[9]));
        } else {
            // TODO(H): the share sheet's camera/screen settings row.
            AppViews.button(composer, AppViews.string(composer, 2131362409), args[0] != null, null, () -> AppViews.call(args[0]));
        }
        return UnitValue.INSTANCE;
    }
}
