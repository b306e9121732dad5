// Restart block (composer, changed) of VideoCallViewsKt.SelectableList.
package unnamed;

import java.util.List;

public final class SelectableListArgs implements Acceptor {
    public final List items;
    public final int selected;
    public final ChangeListener onSelect;
    public final int changed;

    public SelectableListArgs(List items, int selected, ChangeListener onSelect, int changed) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        VideoCallViewsKt.SelectableList(items, selected, onSelect, (ComposerImpl) composer, Checks2.updateChangedFlags(changed | 1));
        return mo2.a;
    }
}
