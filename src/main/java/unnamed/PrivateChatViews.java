package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import io.github.syratia.pocketts.R;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat page: a tab per chat (the own channel's, the server's, then each private chat), the selected chat's
 * messages, and a line to write to it (and a picture for the channel chat).
 */
public final class PrivateChatViews {
    /** An http(s) link to a picture in a chat message (shown and saved as a chat picture). */
    static final Pattern PICTURE_URL = Pattern.compile("(?i)https?://[^\\]\\s\\[]*\\.(png|jpe?g|gif|webp)");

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
        // J44: a saved picture waits here (ImageResult) for the document the user creates; then the outcome (String) shows.
        Context context = AppViews.context(composer);
        da1 saved = AppViews.state(composer, null);
        LauncherDelegate pictureSaver = ComposeUtils.rememberLauncher(new ValueConverter((byte) 8), AppViews.listener(uri -> {
            if (uri != null && saved.getValue() instanceof ImageResult) {
                ImageResult picture = (ImageResult) saved.getValue();
                try (OutputStream out = context.getContentResolver().openOutputStream((Uri) uri, "wt")) {
                    out.write(picture.data);
                    saved.setValue(context.getString(R.string.saved_file, picture.fileName));
                } catch (Exception e) {
                    saved.setValue(e.getMessage());
                }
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
                Matcher url = PICTURE_URL.matcher(line.text);
                Object picture = link != null && link.isImage ? new ImageRequest(state.serverAddress, link.channelId, link.path, 16777216L, "")
                        : url.find() ? url.group() : null;
                AppViews.column(composer, null, () -> {
                    AppViews.text(composer, line.senderName + ": " + text, null, 15, line.outgoing);
                    if (picture != null) {
                        AppViews.image(composer, picture, text.toString());
                        // ScopedTask 1 fetches it on the IO dispatcher; a picture then asks for a document of its name and type.
                        AppViews.clickableText(composer, AppViews.string(composer, R.string.save_picture), null, false,
                                () -> Coroutines.launch(AppRoot.applicationScope(), Dispatchers.IO, (hj0) (scope, frame) -> {
                                    Object result;
                                    try {
                                        result = new ScopedTask(context, picture, null).invoke(scope, null);
                                    } catch (Exception e) {
                                        result = e.getMessage();
                                    }
                                    saved.setValue(result);
                                    if (result instanceof ImageResult) {
                                        ImageResult r = (ImageResult) result;
                                        Dispatchers.MAIN.dispatch(null, () -> pictureSaver.dispatch(new String[]{r.fileName,
                                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(r.format.extension)}));
                                    }
                                    return UnitValue.INSTANCE;
                                }, 3));
                    }
                });
            }
            });
            AppViews.optionalText(composer, saved.getValue() instanceof String ? (String) saved.getValue() : null);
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
