// The move dialog's channel list: one row per channel, a tap picks it (written from SettingsComponents.ShowTreeDialog).
package unnamed;

import java.util.List;

public class TreeDialogLambda implements Acceptor, ComposeSlot {
    public final List list;
    public final MediaItem item;
    public final ChangeListener change;
    public final byte kind;

    public TreeDialogLambda(List list, MediaItem item, ChangeListener change, byte kind) {
        this.list = list;
        this.item = item;
        this.change = change;
        this.kind = kind;
    }

    public Object invoke(Object composer, Object changed) {
        ak0 c = (ak0) composer;
        c.startReplaceGroup(651168427);
        // TODO(D): tree entries' display names
        for (Object entry : list) {
            c.startMovableGroup(-1, entry);
            MaterialViews.button(composer, String.valueOf(entry), true, (Action) () -> change.invoke(entry), null);
            c.endGroup(false);
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
