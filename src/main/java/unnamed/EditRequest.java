package unnamed;

/** The channel dialog's state: the id of the channel edited (null for a new one), the form it started from, and an error. */
public class EditRequest {
    public final Integer channelId;
    public final ChannelForm initial;
    public final String error;

    public EditRequest(Integer channelId, ChannelForm initial, String error) {
        this.channelId = channelId;
        this.initial = initial;
        this.error = error;
    }
}
