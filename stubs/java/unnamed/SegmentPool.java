// Stand-in for Okio's SegmentPool (no pooling: segments are left to the GC).
package unnamed;

public abstract class SegmentPool {
    public static void recycle(Segment segment) {
    }
}
