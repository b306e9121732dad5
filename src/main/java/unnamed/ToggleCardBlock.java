// Restart block of UiComponents.optionTile.
package unnamed;

public class ToggleCardBlock implements Acceptor {
    final VectorImage icon;
    final String title;
    final boolean selected, stateShown, showValue;
    final Action onToggle;
    final int changed;

    public ToggleCardBlock(VectorImage icon, String title, boolean selected, boolean stateShown, boolean showValue, Action onToggle, int changed) {
        this.icon = icon;
        this.title = title;
        this.selected = selected;
        this.stateShown = stateShown;
        this.showValue = showValue;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    public Object invoke(Object composer, Object flags) {
        UiComponents.optionTile(icon, title, selected, stateShown, showValue, onToggle, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
