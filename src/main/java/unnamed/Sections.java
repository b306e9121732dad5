package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import io.github.syratia.pocketts.R;

import java.io.OutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The chat panel's pieces (ServerInfoLambda 6): the message list and the input bar. */
public final class Sections {
    /** An http(s) link to a picture in a chat message (shown and saved as a chat picture). */
    static final Pattern PICTURE_URL = Pattern.compile("(?i)https?://[^\\]\\s\\[]*\\.(png|jpe?g|gif|webp)");

    public static void messageList(Object scope, List messages, String header, CallState state, ak0 composer, int changed) {
        // A saved picture waits here (ImageResult) for the document the user creates; then the outcome (String) shows.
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
        AppViews.column(composer, null, () -> {
            AppViews.text(composer, header, null, 15, true);
            for (Object message : messages) {
                ChatLogEntry line = (ChatLogEntry) message;
                StringBuilder text = new StringBuilder();
                for (Object span : BbCode.parse(line.text)) {
                    text.append(((TextSpan) span).text);
                }
                // A picture posted to the chat shows under its message (loaded through the file transfer).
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
                                () -> Coroutines.launch(AppRoot.applicationScope(), Dispatchers.IO, (hj0) (s, frame) -> {
                                    Object result;
                                    try {
                                        result = new ScopedTask(context, picture, null).invoke(s, null);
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
    }

    /**
     * The line to write (hint), Send (onSend gets the text), and for the channel chat Picture: the picked pictures go to
     * urlAcceptor with the line as their caption, and while several go, inputState (i, n) shows how far.
     */
    public static void inputBar(String hint, boolean connected, boolean isChannel, boolean busy, Parameter inputState, Acceptor urlAcceptor,
            ChangeListener onSend, ak0 composer, int changed) {
        da1 text = AppViews.state(composer, "");
        LauncherDelegate picker = ComposeUtils.rememberLauncher(new ValueConverter((byte) 3), AppViews.listener(uris -> {
            if (!((List) uris).isEmpty()) {
                urlAcceptor.invoke(uris, ((String) text.getValue()).trim());
                text.setValue("");
            }
            return null;
        }), composer);
        AppViews.optionalText(composer, inputState == null ? null
                : AppViews.string(composer, R.string.sending_picture, inputState.first, inputState.second));
        AppViews.row(composer, null, () -> {
            AppViews.field(composer, hint, (String) text.getValue(), false, connected, Mods.weight(null, 1f), text::setValue);
            AppViews.button(composer, AppViews.string(composer, R.string.picture), isChannel && connected && !busy, null,
                    () -> picker.dispatch("image/*"));
            AppViews.button(composer, AppViews.string(composer, R.string.send), connected && !busy && ((String) text.getValue()).trim().length() > 0, null, () -> {
                onSend.invoke(((String) text.getValue()).trim());
                text.setValue("");
            });
        });
    }
}
