/*
 * Holds one scroll capture candidate as four immutable fields: the semantic node, its depth, its
 * viewport bounds in the window and its coordinates.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final SemanticNode node;
    public final int depth;
    public final LayoutModifierNode viewportBoundsInWindow;
    public final Coordinates coordinates;

    public ScrollCaptureCandidate(SemanticNode node, int depth, LayoutModifierNode viewportBoundsInWindow, Coordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    /**
     * Prints every field in declaration order as ScrollCaptureCandidate(name=value, ...); nothing
     * is computed.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollCaptureCandidate(node=");
        sb.append(this.node);
        sb.append(", depth=");
        sb.append(this.depth);
        sb.append(", viewportBoundsInWindow=");
        sb.append(this.viewportBoundsInWindow);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(')');
        return sb.toString();
    }
}
