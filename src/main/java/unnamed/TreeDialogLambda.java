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
        // Entries are (ChannelInfo, depth) pairs; a tap moves the client to that channel id.
        for (Object entry : list) {
            ChannelInfo info = (ChannelInfo) ((Pair) entry).first;
            int depth = ((Number) ((Pair) entry).second).intValue();
            c.startMovableGroup(-1, info.id);
            MaterialViews.button(composer, info.name, info.id != item.channelId, (Runnable) () -> change.invoke(Integer.valueOf(info.id)),
                    Mods.padding(Mods.fill(null, true, false), 16f * depth, 0f, 0f, 0f));
            c.endGroup(false);
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
