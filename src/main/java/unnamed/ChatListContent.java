package unnamed;

import java.util.List;

/**
 * The channels page: the channel tree with the clients in each channel. Tapping a channel joins
 * it (with its saved password, or asking for one when the server wants it).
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
        for (Object o : nodes) {
            ChannelNode node = (ChannelNode) o;
            ChannelInfo channel = node.channel;
            boolean own = channel.id == state.ownChannelId;
            String indent = "  ".repeat(depth);
            AppViews.clickableText(composer, indent + channel.displayName() + (channel.hasPassword ? " \uD83D\uDD12" : ""), null, own,
                    own ? null : () -> join(channel));
            for (Object c : node.clients) {
                MediaItem client = (MediaItem) c;
                String marks = "";
                if (client instanceof ClientInfo) {
                    ClientInfo info = (ClientInfo) client;
                    marks = (info.talking ? " \uD83D\uDD0A" : "") + (info.inputMuted ? " (mic off)" : "") + (info.away ? " (away)" : "");
                }
                AppViews.text(composer, indent + "    " + client.nickname + marks, null, 14, client.clientId == state.ownClientId);
            }
            tree(composer, node.children, depth + 1);
        }
    }

    private static void join(ChannelInfo channel) {
        CallController controller = CallController.INSTANCE;
        if (!channel.hasPassword) {
            CallController.joinChannel(controller, channel, null, false, 14);
            return;
        }
        String password = ClientController.savedChannelPassword(channel.id);
        if (password != null) {
            CallController.joinChannel(controller, channel, password, true, 8);
        } else {
            CallController.joinChannel(controller, channel, null, false, 6);
        }
    }
}
