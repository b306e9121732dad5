// Stand-in for kotlinx.coroutines.sync' semaphore segment constants (SEGMENT_SIZE).
package unnamed;

public final class SegmentHolder {
    public static final int id = 16;
}
