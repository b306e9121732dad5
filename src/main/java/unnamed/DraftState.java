package unnamed;

/** The channel dialog's state under the name the create action uses (see EditRequest). */
public class DraftState extends EditRequest {
    public DraftState(Integer channelId, ChannelForm initial, String error) {
        super(channelId, initial, error);
    }
}
