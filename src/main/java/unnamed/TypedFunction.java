/*
 * Acceptor whose kind byte selects how accept uses the delegate. Kind 0 writes to a Sink on a
 * Canvas2 and returns Unit. Kinds 1 and 2 transform the upper or lower 32-bit half of a PackedSize
 * and return the result in the same half of a PackedLong, with the other half zero. Any other kind
 * passes the whole packed value through a LongTransform.
 */
package unnamed;

public final class TypedFunction implements Acceptor {
    public final byte kind;
    public final Object delegate;

    /**
     * The flags argument is ignored, and this constructor always produces kind 0.
     */
    public TypedFunction(Sink delegate, int flags) {
        this.kind = 0;
        this.delegate = delegate;
    }

    @Override
    public final Object accept(final Object parent, final Object value) {
        switch (kind) {
            case 0:
                ((Sink) this.delegate).write(Checks2.changedFlags(1), (Canvas2) parent);
                return Unit.INSTANCE;
            case 1:
                int lhs = ((IntAccumulator) this.delegate).accumulate(0, (int) (((PackedSize) parent).packed >> 32), (Direction) value);
                // Example: an accumulated 7 becomes 7L << 32, with the low half zero.
                return new PackedLong((long) lhs << 32);
            case 2:
                // The mask keeps a negative result from spreading sign bits into the upper half.
                long firstX = ((IntTransform) this.delegate).apply(0, (int) (((PackedSize) parent).packed & 0xffffffffL)) & 0xffffffffL;
                return new PackedLong(firstX);
            default:
                long packedLong = ((LongTransform) this.delegate).apply(0L, ((PackedSize) parent).packed,
                        (Direction) value);
                return new PackedLong(packedLong);
        }
    }

    public TypedFunction(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
