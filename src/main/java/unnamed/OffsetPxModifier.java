package unnamed;

/**
 * Modifier element that creates and updates OffsetNode instances holding an offset listener,
 * always with rtlAware set to true.
 */
final class OffsetPxModifier extends ModifierElement {
    public final ChangeListener offset;

    public OffsetPxModifier(ChangeListener changeListener) {
        this.offset = changeListener;
    }

    @Override
    public final BaseNode create() {
        OffsetNode node = new OffsetNode();
        node.offset = this.offset;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        OffsetPxModifier offsetPxModifier = other instanceof OffsetPxModifier ? (OffsetPxModifier) other : null;
        // Equality compares the listener by reference, not with equals.
        return offsetPxModifier != null && this.offset == ((OffsetPxModifier) other).offset;
    }

    @Override
    public final void update(BaseNode node) {
        OffsetNode offsetNode = (OffsetNode) node;
        // Measurement is invalidated only when the listener reference differs or rtlAware was off;
        // after that, both fields are written.
        if (offsetNode.offset != this.offset || !offsetNode.rtlAware) {
            MathUtils.requireLayoutNode(offsetNode).invalidateMeasure(false);
        }
        offsetNode.offset = this.offset;
        offsetNode.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash of Boolean true, which matches the constant rtlAware shown in toString.
        return (this.offset.hashCode() * 31) + 1231;
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }
}
