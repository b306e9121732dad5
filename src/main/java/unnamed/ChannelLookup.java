package unnamed;

import java.util.List;

/** Finds a channel by id. */
public final class ChannelLookup {
    public static ChannelInfo find(int id, List channels) {
        for (Object item : channels) {
            ChannelInfo channel = item instanceof ChannelNode ? ((ChannelNode) item).info : (ChannelInfo) item;
            if (channel != null && channel.id == id) return channel;
        }
        return null;
    }
}
