package unnamed;

/** Restart block of UiComponents.warningBanner. */
public final class WarningBannerBlock implements Acceptor {
    public final String message;
    public final Action onExpand;
    public final Modifier modifier;
    public final float horizontalPadding;
    public final int changed;
    public final int changed2;

    public WarningBannerBlock(String message, Action onExpand, Modifier modifier, float horizontalPadding, int changed, int changed2) {
        this.message = message;
        this.onExpand = onExpand;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiComponents.warningBanner(message, onExpand, modifier, horizontalPadding, (Canvas2) composer, changed | 1, changed2);
        return UnitValue.INSTANCE;
    }
}
