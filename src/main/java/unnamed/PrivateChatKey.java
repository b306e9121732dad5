package unnamed;

/** The private chat with one client, by unique id. */
public class PrivateChatKey extends ChannelKeyB {
    public PrivateChatKey(String userId) {
        super(userId);
    }
}
