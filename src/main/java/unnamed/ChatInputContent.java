package unnamed;

import io.github.syratia.pocketts.R;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Below the channel tree: a line to write to the own channel's chat, and a new top-level channel
 * (MultiActionTask kind 8 into the channel form state, close = the call screen's onChatClose).
 * Picture adds pictures to the pending ones (pictures; onPictureRemove and onPictureSend hold them, ConnectionPanels),
 * each shown with a ✕ that removes it; Send hands them with the line as caption to sendPictures.
 */
public final class ChatInputContent implements ComposeSlot, Acceptor {
    public final MutableState ptt;
    public final MutableState close;
    public final MutableState pictureRemove;
    public final MutableState pictureSend;
    public final CallState state;
    public final List pictures;
    public final boolean showPictures;

    public ChatInputContent(MutableState ptt, MutableState close, MutableState pictureRemove, MutableState pictureSend, CallState state,
            List pictures, boolean showPictures) {
        this.ptt = ptt;
        this.close = close;
        this.pictureRemove = pictureRemove;
        this.pictureSend = pictureSend;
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
        if (state.status != ConnectionStatus.CONNECTED) {
            return UnitValue.INSTANCE;
        }
        da1 draft = AppViews.state(composer, "");
        LauncherDelegate picker = ComposeUtils.rememberLauncher(new ValueConverter((byte) 3), AppViews.listener(uris -> {
            List pending = new ArrayList((List) pictureRemove.getValue());
            pending.addAll((List) uris);
            pictureRemove.setValue(pending);
            return null;
        }), composer);
        AppViews.button(composer, AppViews.string(composer, R.string.new_channel), true, null,
                () -> new MultiActionTask(CallDialogs.rows(state.channels), new da1(null), state, close, (byte) 8).invoke());
        AppViews.row(composer, null, () -> {
            for (Object uri : pictures) {
                AppViews.image(composer, uri, ((Uri) uri).getLastPathSegment());
                AppViews.clickableText(composer, "\u2715", null, false, () -> {
                    List pending = new ArrayList(pictures);
                    pending.remove(uri);
                    pictureRemove.setValue(pending);
                });
            }
        });
        AppViews.row(composer, null, () -> {
            AppViews.field(composer, AppViews.string(composer, R.string.message_channel), (String) draft.getValue(), false, true, null,
                    draft::setValue);
            AppViews.button(composer, AppViews.string(composer, R.string.picture), true, null, () -> picker.dispatch("image/*"));
            AppViews.button(composer, AppViews.string(composer, R.string.send), !((String) draft.getValue()).trim().isEmpty() || !pictures.isEmpty(), null, () -> {
                if (pictures.isEmpty()) {
                    CallController.INSTANCE.send(new GroupChatKey(state.ownChannelId), (String) draft.getValue());
                } else {
                    CallController.INSTANCE.sendPictures(pictures, (String) draft.getValue());
                    pictureSend.setValue(Collections.emptyList());
                }
                draft.setValue("");
            });
        });
        return UnitValue.INSTANCE;
    }
}
