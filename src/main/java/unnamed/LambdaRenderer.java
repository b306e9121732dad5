// Restart block (composer, changed) of VideoCallViewsKt.IconButton.
package unnamed;

public final class LambdaRenderer implements Acceptor {
    public final IconPainter icon;
    public final String description;
    public final long tint;
    public final float size;
    public final long background;
    public final Action onClick;
    public final int changed;
    public final int changed2;

    public LambdaRenderer(IconPainter icon, String description, long tint, float size, long background, Action onClick, int changed, int changed2) {
        this.icon = icon;
        this.description = description;
        this.tint = tint;
        this.size = size;
        this.background = background;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        VideoCallViewsKt.IconButton(icon, description, tint, size, background, onClick, (ComposerImpl) composer,
                Checks2.updateChangedFlags(changed | 1), Checks2.updateChangedFlags(changed2));
        return mo2.a;
    }
}
