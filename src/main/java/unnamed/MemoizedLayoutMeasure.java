/*
 * Wraps a PositionProvider and reuses its last answer when called again with the same window size,
 * direction and content size. It keeps only one entry; any difference recomputes and overwrites
 * all four cached fields.
 */
package unnamed;

public final class MemoizedLayoutMeasure implements PositionCalculator {
    public final PositionProvider provider;
    public InputHierarchy lastDirection;
    public PackedOffset lastResult;
    public PackedSize lastWindowSize;
    public PackedSize lastContentSize;

    public MemoizedLayoutMeasure(PositionProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.PositionCalculator
    public final long calculatePosition(LayoutModifierNode layoutModifierNode, long j, InputHierarchy inputHierarchy, long j2) {
        boolean z;
        PackedOffset cached = this.lastResult;
        // A hit needs a prior result, an equal packed window size, the same direction instance
        // compared with ==, and an equal content size. The layout node is not part of the key, so
        // a different node with the same sizes and direction gets the cached position.
        if (cached != null) {
            PackedSize size = this.lastWindowSize;
            if (size != null) {
                z = PackedSize.areEqual(size.packed, j);
            } else {
                z = false;
            }
            if (z && this.lastDirection == inputHierarchy) {
                PackedSize size2 = this.lastContentSize;
                if (size2 != null ? PackedSize.areEqual(size2.packed, j2) : false) {
                    return cached.packed;
                }
            }
        }
        long e = this.provider.calculatePosition(layoutModifierNode, j, inputHierarchy, j2);
        // The cache is written only after the provider returns, so an exception leaves the old
        // entry intact.
        this.lastWindowSize = new PackedSize(j);
        this.lastDirection = inputHierarchy;
        this.lastContentSize = new PackedSize(j2);
        this.lastResult = new PackedOffset(e);
        return e;
    }
}
