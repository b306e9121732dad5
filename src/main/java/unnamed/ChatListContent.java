package unnamed;

import java.util.List;

/**
 * The channels page: the channel tree with the clients in each channel. Tapping a channel joins
 * it (FilterAction's channel kind: with its saved password, or asking for one when the server wants
 * it); a channel's "⋯" opens its panel (chats = the call screen's channel panel state); tapping a
 * client opens the client menu (menu = the client menu state); a client who streams shows a badge
 * (its menu watches).
 */
public final class ChatListContent implements ComposeSlot, Acceptor {
    public final MutableState menu;
    public final MutableState chats;
    public final MutableState close;
    public final MutableState pictureSelect;
    public final CallState state;
    public final List pictures;
    public final boolean showPictures;

    public ChatListContent(MutableState menu, MutableState chats, MutableState close, MutableState pictureSelect, CallState state,
            List pictures, boolean showPictures) {
        this.menu = menu;
        this.chats = chats;
        this.close = close;
        this.pictureSelect = pictureSelect;
        this.state = state;
        this.pictures = pictures;
        this.showPictures = showPictures;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppViews.column(composer, null, () -> tree(composer, state.channels, 0));
        return UnitValue.INSTANCE;
    }

    private void tree(Object composer, List nodes, int depth) {
        if (nodes == null || depth > 64) {
            return;
        }
        ak0 c = (ak0) composer;
        FilterAction join = new FilterAction(state, (byte) 1);
        for (Object o : nodes) {
            ChannelNode node = (ChannelNode) o;
            ChannelInfo channel = node.channel;
            c.startMovableGroup(-1201, channel.id);
            boolean own = channel.id == state.ownChannelId;
            String indent = "  ".repeat(depth);
            // Each channel is one column (its row, its clients, its sub-channels), so a client or
            // channel that comes or goes changes only the column it is in.
            AppViews.column(composer, null, () -> {
            AppViews.row(composer, null, () -> {
                AppViews.clickableText(composer, indent + channel.displayName() + (channel.hasPassword ? " \uD83D\uDD12" : ""), null, own,
                        own ? null : () -> join.invoke(channel));
                AppViews.clickableText(composer, "\u22EF", null, false, () -> chats.setValue(channel));
            });
            for (Object item : node.clients) {
                MediaItem client = (MediaItem) item;
                c.startMovableGroup(-1202, client.clientId);
                String marks = "";
                if (client instanceof ClientInfo) {
                    ClientInfo info = (ClientInfo) client;
                    marks = (info.talking || ((PendingIds) ClientController.pendingIdsState.getValue()).clientIds.contains(client.clientId) ? " \uD83D\uDD0A" : "") + (info.inputMuted ? " (mic off)" : "") + (info.away ? " (away)" : "")
                            + (state.streams.containsKey(client.clientId) ? " \uD83D\uDCFA" : "");
                }
                boolean self = client.clientId == state.ownClientId;
                AppViews.clickableText(composer, indent + "    " + client.nickname + marks, null, self, () -> menu.setValue(client));
                c.endGroup();
            }
            tree(composer, node.children, depth + 1);
            });
            c.endGroup();
        }
    }
}
