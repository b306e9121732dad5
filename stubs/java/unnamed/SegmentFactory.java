// Stand-in for kotlinx.coroutines.channels' NULL_SEGMENT.
package unnamed;

public final class SegmentFactory {
    public static final SegmentNode NULL_SEGMENT = new SegmentNode(-1, null, null, 0);
}
