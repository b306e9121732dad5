// Restart block of SettingsComponents.ShowTreeDialog.
package unnamed;

import java.util.List;

public class TreeDialogLambda2 implements Acceptor {
    final MediaItem item;
    final List list;
    final boolean flag;
    final ChangeListener change;
    final Action close;
    final int changed;

    public TreeDialogLambda2(MediaItem item, List list, boolean flag, ChangeListener change, Action close, int changed) {
        this.item = item;
        this.list = list;
        this.flag = flag;
        this.change = change;
        this.close = close;
        this.changed = changed;
    }

    public Object invoke(Object composer, Object flags) {
        SettingsComponents.ShowTreeDialog(item, list, flag, change, close, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
