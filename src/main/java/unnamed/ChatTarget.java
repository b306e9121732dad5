package unnamed;

/** A chat as the sending side names it (same values as ChatKey). */
public class ChatTarget extends ChatKey {
    protected ChatTarget(String userId, int channelId) {
        super(userId, channelId);
    }
}
