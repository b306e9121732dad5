// Stand-in for kotlinx.coroutines.channels.ChannelSegment.
package unnamed;

public class SegmentNode {
    public final long id;
    public final SegmentNode prev;
    public final Object channel;
    public int pointers;

    public SegmentNode(long id, SegmentNode prev, Object channel, int pointers) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
        this.pointers = pointers;
    }
}
