/*
 * Function-reference object for a two-argument segment factory: invoke takes a long id and the
 * previous segment, and builds a new segment node with that id, the previous segment and its
 * channel.
 */
package unnamed;

import java.util.Objects;

public final class SegmentCreator extends FunctionRef implements Acceptor {
	
    public static final SegmentCreator SEGMENT_CREATOR = new SegmentCreator(2, SegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
	
    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
	
    @Override
    public final Object invoke(Object id, Object prev) {
        long id2 = ((Number) id).longValue();
        SegmentNode prev2 = (SegmentNode) prev;
        SegmentNode nullSegment = SegmentFactory.NULL_SEGMENT;
        // requireNonNull throws if the previous segment has no channel.
        return new SegmentNode(id2, prev2, Objects.requireNonNull(prev2.channel), 0);
    }
}
