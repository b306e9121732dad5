/*
 * Computes a menu's horizontal pixel position from the anchor bounds, two bias alignments and a
 * fixed offset whose sign flips outside left-to-right layout; equals, hashCode and toString cover
 * the same three values.
 */
package unnamed;

public final class HorizontalMenuPositionProvider implements MenuPositionProvider {
    public final HorizontalBiasAlignment menuAlignment;

    public final HorizontalBiasAlignment anchorAlignment;

    public final int offset;

    public HorizontalMenuPositionProvider(HorizontalBiasAlignment menuAlignment, HorizontalBiasAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    /**
     * Adds the anchor's left edge, the anchor alignment's point within the anchor width, the
     * negated menu alignment's point within the menu width, and the offset. Example: left 100,
     * anchor point 40, menu point 30 and offset 8 give 118 in Ltr and 102 in any other direction.
     */
    @Override
    public final int calculatePosition(PixelBounds anchorBounds, long windowSize, int menuWidth, nw0 layoutDirection) {
        int anchorStart = anchorBounds.width();
        int anchorAlign = anchorAlignment.align(0, anchorStart, layoutDirection);
        int menuAlign = -this.menuAlignment.align(0, menuWidth, layoutDirection);
        nw0 noscope = nw0.Ltr;
        int finalOffset = layoutDirection == noscope ? offset : -offset;
        return anchorBounds.left + anchorAlign + menuAlign + finalOffset;
    }

    /**
     * Equal when it is the same instance, or when both alignments are equal by equals and the
     * offsets match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HorizontalMenuPositionProvider) {
                HorizontalMenuPositionProvider other2 = (HorizontalMenuPositionProvider) other;
                if (!menuAlignment.equals(other2.menuAlignment) || !anchorAlignment.equals(other2.anchorAlignment) || offset != other2.offset) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the menu bias (hashed, times 31) with the anchor bias through floatHash, then adds
     * the offset's hash.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(offset) + ComposeHelpers.floatHash(anchorAlignment.bias, Float.hashCode(menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + menuAlignment + ", anchorAlignment=" + anchorAlignment + ", offset=" + offset + ")";
    }
}
