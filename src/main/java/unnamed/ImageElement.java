/*
 * Element holding an ImageSource that creates ImageNode instances and pushes a changed source into
 * an existing node. Equality and hash depend only on the source, so two elements with equal
 * sources count as the same.
 */
package unnamed;

final class ImageElement extends NodeElement {
    public final ImageSource source;

    public ImageElement(ImageSource source) {
        this.source = source;
    }

    @Override
    public final ModifierNode create() {
        ImageNode node = new ImageNode();
        node.source = source;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ImageNode imageNode = (ImageNode) node;
        ImageSource nodeSource = imageNode.source;

        // The node is invalidated only when the source really differs, and before the new source
        // is stored.
        if (!Checks.areEqual(nodeSource, source)) {
            imageNode.invalidate();
            imageNode.source = source;
        }

    }

    @Override
    public final int hashCode() {
        return source.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageElement)) {
            return false;
        } else {
            ImageSource otherSource = ((ImageElement) other).source;
            return Checks.areEqual(otherSource, source);
        }

    }
}
