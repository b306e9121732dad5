// Restart block of SettingsComponents.ShowListDialog.
package unnamed;

import java.util.List;

public class ListDialogLambda2 implements Acceptor {
    final MediaItem item;
    final List list;
    final Acceptor accept;
    final Action close, close1;
    final String s, s1;
    final ListOptions options;
    final ChangeListener change;
    final int changed;

    public ListDialogLambda2(MediaItem item, List list, Acceptor accept, Action close, String s, ListOptions options, ChangeListener change, String s1, Action close1, int changed) {
        this.item = item;
        this.list = list;
        this.accept = accept;
        this.close = close;
        this.s = s;
        this.options = options;
        this.change = change;
        this.s1 = s1;
        this.close1 = close1;
        this.changed = changed;
    }

    public Object invoke(Object composer, Object flags) {
        SettingsComponents.ShowListDialog(item, list, accept, close, s, options, change, s1, close1, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
