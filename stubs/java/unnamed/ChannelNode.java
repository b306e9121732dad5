// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ChannelNode {
    public Object channel;
    public Object children;
    public ChannelInfo info;
    public ChannelNode(Object p0, Object p1, Object p2) {}
    protected ChannelNode() {}
}
