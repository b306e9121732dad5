// A node of the channel tree: the channel, its clients and its child nodes.
package unnamed;

import java.util.List;

public class ChannelNode {
    public final ChannelInfo channel;
    public final ChannelInfo info;
    public final List clients;
    public final List children;
    public ChannelNode(ChannelInfo channel, List clients, List children) { this.channel = channel; this.info = channel; this.clients = clients; this.children = children; }
}
