/*
 * Singleton function object that builds a new Segment from a numeric id and a previous segment,
 * with 0 as the third argument; the superclass receives arity 2, the owner class and the
 * createSegment name and signature.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends CallbackBase implements Acceptor {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SegmentHolder.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long jLongValue = ((Number) obj).longValue();
        Segment segment = (Segment) obj2;
        int i = SegmentHolder.id;
        return new Segment(jLongValue, segment, 0);
    }

    public SemaphoreSegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
