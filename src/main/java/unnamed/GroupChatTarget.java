package unnamed;

/** Any chat target, private or channel. */
public class GroupChatTarget extends ChatTarget {
    protected GroupChatTarget(String userId, int channelId) {
        super(userId, channelId);
    }
}
