/*
 * Computes a vertical position for a menu against an anchor's bounds, and is compared and hashed
 * by its two alignments and offset.
 */
package unnamed;

public final class VerticalPlacement implements BufferReader {
    public final AxisBias anchorAlignment;
    public final int offset;
    public final AxisBias menuAlignment;

    public VerticalPlacement(AxisBias menuAlignment, AxisBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int read(IntBounds bounds, long j, int i) {
        int b = bounds.height();
        int i2 = 0;
        // The position is the anchor alignment's point within the bounds height, minus the menu
        // alignment's point within the menu size i, plus the bounds top and the offset. Both
        // alignments start from 0, so the result lines up those two points.
        return this.anchorAlignment.align(i2, b) + (-this.menuAlignment.align(i2, i)) + bounds.top + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof VerticalPlacement) {
                VerticalPlacement verticalPlacement = (VerticalPlacement) obj;
                if (!this.menuAlignment.equals(verticalPlacement.menuAlignment) || !this.anchorAlignment.equals(verticalPlacement.anchorAlignment) || this.offset != verticalPlacement.offset) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The hash is built in order: menu bias times 31, then the anchor bias, then the offset
        // added last.
        int i = Float.hashCode(this.menuAlignment.bias) * 31;
        int b = HashUtils.combine(this.anchorAlignment.bias, i, 31);
        return Integer.hashCode(this.offset) + b;
    }

    @Override
    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
