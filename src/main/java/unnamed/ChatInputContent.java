package unnamed;

import io.github.syratia.pocketts.R;

import java.util.List;

/**
 * Below the channel tree: a line to write to the own channel's chat, and a new top-level channel
 * (MultiActionTask kind 8 into the channel form state, close = the call screen's onChatClose).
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
        AppViews.button(composer, AppViews.string(composer, R.string.new_channel), true, null,
                () -> new MultiActionTask(CallDialogs.rows(state.channels), new da1(null), state, close, (byte) 8).invoke());
        AppViews.row(composer, null, () -> {
            AppViews.field(composer, AppViews.string(composer, R.string.message_channel), (String) draft.getValue(), false, true, null,
                    draft::setValue);
            AppViews.button(composer, AppViews.string(composer, R.string.send), !((String) draft.getValue()).trim().isEmpty(), null, () -> {
                CallController.INSTANCE.send(new GroupChatKey(state.ownChannelId), (String) draft.getValue());
                draft.setValue("");
            });
        });
        return UnitValue.INSTANCE;
    }
}
