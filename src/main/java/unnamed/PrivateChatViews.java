package unnamed;

import io.github.syratia.pocketts.R;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat page: a tab per chat (the own channel's, the server's, then each private chat) and the selected chat's
 * panel (its messages and a line to write to it, with pictures for the channel chat: Sections).
 */
public final class PrivateChatViews {
    private PrivateChatViews() {
    }

    public static void screen(CallState state, ChatKey selected, ChangeListener onSelect, ChangeListener onClose, Awaitable onMessage,
            Awaitable onPictures, Object modifier, ak0 composer, int changed) {
        ChannelKeyA channelChat = new ChannelKeyA(state.ownChannelId);
        ChatKey chat = selected != null ? selected : channelChat;
        LinkedHashMap titles;
        synchronized (ClientController.chatStore) {
            titles = new LinkedHashMap(ClientController.chatStore.titles);
        }
        AppViews.column(composer, modifier, () -> {
            AppViews.row(composer, null, () -> {
                AppViews.clickableText(composer, AppViews.string(composer, R.string.channel_chat), null, chat.equals(channelChat),
                        () -> onSelect.invoke(channelChat));
                // The server chat (channel 0): the server's and everyone's messages to the whole server.
                ChatKey serverChat = new GroupChatKey(0);
                boolean serverUnread = state.unreadChats.contains(serverChat);
                AppViews.clickableText(composer, AppViews.string(composer, R.string.server_chat) + (serverUnread ? " \u2022" : ""), null,
                        chat.equals(serverChat), () -> onSelect.invoke(serverChat));
                for (Map.Entry entry : (Iterable<Map.Entry>) titles.entrySet()) {
                    ChatKey key = new PrivateChatTarget((String) entry.getKey());
                    boolean unread = state.unreadChats.contains(key);
                    AppViews.clickableText(composer, entry.getValue() + (unread ? " \u2022" : ""), null, chat.equals(key),
                            () -> onSelect.invoke(key));
                }
            });
            // The optional close button sits in its own column, so what follows keeps its place when it changes.
            AppViews.column(composer, null, () -> {
                if (chat.userId != null) {
                    AppViews.button(composer, AppViews.string(composer, R.string.close), true, null, () -> {
                        onClose.invoke(chat.userId);
                        onSelect.invoke(channelChat);
                    });
                }
            });
            // The channel and private chats are ServerInfoLambda 6's panel; the server chat shows through its pieces.
            if (chat.userId != null || chat.equals(channelChat)) {
                AppViews.group(composer, 1, () -> Fn.call3(new ServerInfoLambda(chat.userId != null ? chat : channelChat, state, onPictures,
                        onMessage), AppViews.scope(), composer, 0));
            } else {
                AppViews.group(composer, 2, () -> {
                    Sections.messageList(AppViews.scope(), (List) state.chatHistory.getOrDefault(chat, Collections.emptyList()),
                            AppViews.string(composer, R.string.server_chat), state, composer, 0);
                    Sections.inputBar(AppViews.string(composer, R.string.message_to, AppViews.string(composer, R.string.server_chat)),
                            state.status == ConnectionStatus.CONNECTED, false,
                            state.busy, null, onPictures, new RowAction(onMessage, chat, (byte) 13), composer, 0);
                });
            }
        });
    }
}
