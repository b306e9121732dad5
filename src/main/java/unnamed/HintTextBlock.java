// Restart block of UiComponents.chipButton: composes it again.
package unnamed;

public class HintTextBlock implements Acceptor {
    final Object title, modifier, onToggleClick;
    final boolean checked;
    final int changed, changed2;

    public HintTextBlock(Object title, boolean checked, Object modifier, Object onToggleClick, int changed, int changed2) {
        this.title = title; this.checked = checked; this.modifier = modifier; this.onToggleClick = onToggleClick; this.changed = changed; this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.chipButton((String) title, checked, (Modifier) modifier, (Action) onToggleClick, (Canvas2) composer, changed | 1, changed2);
        return mo2.a;
    }
}
