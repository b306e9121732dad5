package unnamed;

/** The identity's security level, with its raise action held in extra. */
public final class BadgeContent implements Acceptor {
    public final int level;
    public final MutableValue extra;

    public BadgeContent(int level, MutableValue extra) {
        this.level = level;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppViews.clickableText(composer, AppViews.string(composer, R.string.security_level_current, level), null, false,
                () -> extra.setValue(level + 1));
        return UnitValue.INSTANCE;
    }
}
