package unnamed;

import java.util.Objects;

/**
 * Identifies a chat: a private chat by the other client's unique id, a channel chat by the
 * channel id. Keys compare by value, whatever subclass made them.
 */
public class ChatKey extends PanelKey implements Chat {
    public final String userId, uniqueId;
    public final int channelId;

    /** A private chat with the client of this unique id. */
    public ChatKey(String userId) {
        this(userId, 0);
    }

    protected ChatKey(String userId, int channelId) {
        this.userId = this.uniqueId = userId;
        this.channelId = channelId;
    }

    public final boolean isPrivate() {
        return userId != null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChatKey && Objects.equals(userId, ((ChatKey) o).userId) && channelId == ((ChatKey) o).channelId;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(userId) * 31 + channelId;
    }

    @Override
    public String toString() {
        return userId != null ? "PrivateChat(" + userId + ")" : "ChannelChat(" + channelId + ")";
    }
}
