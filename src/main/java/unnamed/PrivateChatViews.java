package unnamed;

import io.github.syratia.pocketts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat page: a tab per chat (the own channel's, the server's, then each private chat), the selected chat's
 * messages, and a line to write to it (and a picture for the channel chat).
 */
public final class PrivateChatViews {
    private PrivateChatViews() {
    }

    public static void screen(CallState state, ChatKey selected, ChangeListener onSelect, ChangeListener onClose, Awaitable onMessage,
            Awaitable onPictures, Object modifier, ak0 composer, int changed) {
        ChatKey channelChat = new GroupChatKey(state.ownChannelId);
        ChatKey chat = selected != null ? selected : channelChat;
        LinkedHashMap titles;
        synchronized (ClientController.chatStore) {
            titles = new LinkedHashMap(ClientController.chatStore.titles);
        }
        da1 draft = AppViews.state(composer, "");
        // J42: a picked picture goes to the channel chat with the line written so far as its caption.
        LauncherDelegate picturePicker = ComposeUtils.rememberLauncher(new ValueConverter((byte) 1), AppViews.listener(uri -> {
            if (uri != null) {
                onPictures.invoke(java.util.Collections.singletonList(uri), ((String) draft.getValue()).trim());
                draft.setValue("");
            }
            return null;
        }), composer);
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
            // The optional close button and the messages each sit in their own column, so the
            // line to write keeps its place when they change.
            AppViews.column(composer, null, () -> {
                if (chat.userId != null) {
                    AppViews.button(composer, AppViews.string(composer, R.string.close), true, null, () -> {
                        onClose.invoke(chat.userId);
                        onSelect.invoke(channelChat);
                    });
                }
            });
            Object log = state.chatHistory.get(chat);
            AppViews.column(composer, null, () -> {
            for (Object o : log instanceof List ? (List) log : new ArrayList()) {
                ChatLogEntry line = (ChatLogEntry) o;
                StringBuilder text = new StringBuilder();
                for (Object span : BbCode.parse(line.text)) {
                    text.append(((TextSpan) span).text);
                }
                // J43: a picture posted to the chat shows under its message (loaded through the file transfer).
                FileLink link = FileLinks.find(line.text);
                AppViews.column(composer, null, () -> {
                    AppViews.text(composer, line.senderName + ": " + text, null, 15, line.outgoing);
                    if (link != null && link.isImage) {
                        AppViews.image(composer, new ImageRequest(state.serverAddress, link.channelId, link.path, 16777216L, ""), text.toString());
                    }
                });
            }
            });
            String hint = chat.userId != null ? AppViews.string(composer, R.string.message_to, titles.getOrDefault(chat.userId, ""))
                    : AppViews.string(composer, R.string.message_channel);
            AppViews.row(composer, null, () -> {
                AppViews.field(composer, hint, (String) draft.getValue(), false, state.status == ConnectionStatus.CONNECTED, null,
                        draft::setValue);
                AppViews.button(composer, AppViews.string(composer, R.string.picture), chat.userId == null && state.status == ConnectionStatus.CONNECTED, null,
                        () -> picturePicker.dispatch(new String[]{"image/*"}));
                AppViews.button(composer, AppViews.string(composer, R.string.send), !((String) draft.getValue()).trim().isEmpty(), null, () -> {
                    onMessage.invoke(chat, draft.getValue());
                    draft.setValue("");
                });
            });
        });
    }
}
