// Restart block of UiComponents.expandToggle.
package unnamed;

public class ActionCardBlock implements Acceptor {
    final boolean isExpanded, clickable;
    final ChangeListener onExpand;
    final Modifier modifier;
    final int changed, changed2;

    public ActionCardBlock(boolean isExpanded, ChangeListener onExpand, Modifier modifier, boolean clickable, int changed, int changed2) {
        this.isExpanded = isExpanded;
        this.onExpand = onExpand;
        this.modifier = modifier;
        this.clickable = clickable;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public Object invoke(Object composer, Object flags) {
        UiComponents.expandToggle(isExpanded, onExpand, modifier, clickable, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
