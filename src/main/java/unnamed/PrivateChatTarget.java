package unnamed;

/** The private chat with one client, by unique id. */
public class PrivateChatTarget extends PrivateChatKey {
    public PrivateChatTarget(String uniqueId) {
        super(uniqueId);
    }
}
