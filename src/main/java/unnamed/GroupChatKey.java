package unnamed;

/** The chat of one channel (channel id 0: the server chat). */
public class GroupChatKey extends GroupChatTarget {
    public GroupChatKey(int channelId) {
        super(null, channelId);
    }
}
