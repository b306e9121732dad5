package unnamed;

/** The channel dialog's state under the name the edit action uses (see EditRequest). */
public final class ChannelDialogState extends DraftState {
    public ChannelDialogState(Integer channelId, ChannelForm initial, String error) {
        super(channelId, initial, error);
    }
}
