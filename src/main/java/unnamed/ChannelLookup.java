package unnamed;

import java.util.List;

/** Finds a channel by id in a channel list or in the channel tree (its nodes and their children). */
public final class ChannelLookup {
    public static ChannelInfo find(int id, List channels) {
        if (channels == null) return null;
        for (Object item : channels) {
            ChannelInfo channel = item instanceof ChannelNode ? ((ChannelNode) item).info : (ChannelInfo) item;
            if (channel != null && channel.id == id) return channel;
            if (item instanceof ChannelNode) {
                ChannelInfo found = find(id, ((ChannelNode) item).children);
                if (found != null) return found;
            }
        }
        return null;
    }
}
