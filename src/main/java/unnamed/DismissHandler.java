package unnamed;

/** The floating preview popup's position provider (kind 5): the popup's top left is the preview's offset state, in whole pixels. */
public final class DismissHandler extends PositionProvider {
    public final MutableState offset;
    public final byte kind;

    public DismissHandler(MutableState offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public long calculatePosition(Object anchorBounds, long windowSize, Object layoutDirection, long popupContentSize) {
        long packed = ((PackedOffset) offset.getValue()).packed;
        return (long) Math.round(OffsetBits.getX(packed)) << 32 | Math.round(OffsetBits.getY(packed)) & 0xffffffffL;
    }
}
