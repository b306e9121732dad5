// Restart block of UiComponents.labeledIconButton.
package unnamed;

public class IconWithLabelBlock implements Acceptor {
    final VectorImage icon;
    final String title;
    final long tint;
    final Action onClick;
    final int changed, changed2;

    public IconWithLabelBlock(VectorImage icon, String title, long tint, Action onClick, int changed, int changed2) {
        this.icon = icon;
        this.title = title;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public Object invoke(Object composer, Object flags) {
        UiComponents.labeledIconButton(icon, title, tint, onClick, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
