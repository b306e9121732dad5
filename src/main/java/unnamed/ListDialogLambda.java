// The server-groups dialog's content: search field and one toggle row per group (written from SettingsComponents.ShowListDialog).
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
        // A search field (query s, hint s1), then the group rows (ServerInfoLambda kind 2 toggles through accept).
        MaterialViews.group(composer, true, Mods.fill(null, true, false), () -> {
            MaterialViews.textField(composer, s, change, s1, true, true, false, Mods.fill(null, true, false));
            Fn.call3(new ServerInfoLambda(list, item, s, accept, (byte) 2), MaterialViews.scope(), composer, 6);
        });
        return Unit.INSTANCE;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
