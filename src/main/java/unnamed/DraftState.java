package unnamed;

/** The channel dialog's state: the id of the channel edited (null for a new one), the draft, and an error. */
public final class DraftState {
    public final Integer channelId;
    public final ChannelForm initial;
    public final String error;

    public DraftState(Integer channelId, ChannelForm initial, String error) {
        this.channelId = channelId;
        this.initial = initial;
        this.error = error;
    }
}
