// The server-groups dialog's list: one checkbox row per group (written from SettingsComponents.ShowListDialog).
package unnamed;

import java.util.List;

public class ListDialogLambda implements Acceptor, ComposeSlot {
    public final List list;
    public final ListOptions options;
    public final String s1, s;
    public final Action close1;
    public final MediaItem item;
    public final Acceptor accept;
    public final ChangeListener change;

    public ListDialogLambda(List list, ListOptions options, String s1, Action close1, MediaItem item, String s, Acceptor accept, ChangeListener change) {
        this.list = list;
        this.options = options;
        this.s1 = s1;
        this.close1 = close1;
        this.item = item;
        this.s = s;
        this.accept = accept;
        this.change = change;
    }

    public Object invoke(Object composer, Object changed) {
        ak0 c = (ak0) composer;
        c.startReplaceGroup(1115470058);
        // TODO(D): group names and membership come from ListOptions; shown by their text for now
        for (Object entry : list) {
            c.startMovableGroup(-1, entry);
            MaterialViews.button(composer, String.valueOf(entry), true, (Action) () -> accept.invoke(item, entry), null);
            c.endGroup(false);
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
