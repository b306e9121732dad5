/*
 * A modifier element that describes a shadow by its elevation, shape, clip flag, ambient color and
 * spot color. create and update both wrap this element in a kind-25 LayerBlock, so the node's
 * layer block always reflects the current values. equals and hashCode use all five fields, so
 * elements with the same settings count as equal.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends ModifierNodeElement {
    public final float elevation;
    public final OutlineShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, OutlineShape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final ModifierNode create() {
        return new LayerBlockNode(new LayerBlock(this, (byte) 25));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShadowGraphicsLayerElement) {
                ShadowGraphicsLayerElement other = (ShadowGraphicsLayerElement) obj;
                // Returns false as soon as elevation, shape or clip differ. Only after that are
                // the two packed color values compared.
                if (!Dps.areEqual(this.elevation, other.elevation) || !Checks.areEqual(this.shape, other.shape) || this.clip != other.clip) {
                    return false;
                }
                long otherAmbient = other.ambientColor;
                return PackedValues.areEqual(this.ambientColor, otherAmbient) && PackedValues.areEqual(this.spotColor, other.spotColor);
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode node) {
        LayerBlockNode layerNode = (LayerBlockNode) node;
        LayerBlock block = new LayerBlock(this, (byte) 25);
        // The node always gets the new block. Only an attached node also pushes it down to a
        // coordinator.
        layerNode.layerBlock = block;
        if (layerNode.node.isAttached) {
            Coordinator wrapped = MathUtils.requireCoordinator(layerNode, 2).wrapped;
            // With no wrapped coordinator there is nothing to update. Otherwise the new block is
            // handed on with the flag set to true.
            if (wrapped != null) {
                wrapped.updateLayerBlock(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Builds the hash with the usual multiplier of 31, taking elevation, shape, clip and
        // ambient color in that order and adding the spot color hash last. These are the same
        // fields equals compares.
        int elevationHash = Float.hashCode(this.elevation) * 31;
        int clipHash = Ops.hashBoolean((this.shape.hashCode() + elevationHash) * 31, 31, this.clip);
        int ambientHash = Ops.hashLong(this.ambientColor, clipHash, 31);
        return Long.hashCode(this.spotColor) + ambientHash;
    }

    @Override
    public final String toString() {
        // Elevation and colors are formatted by their helpers, so the output reads
        // ShadowGraphicsLayerElement(elevation=…, shape=…, clip=…, ambientColor=…, spotColor=…).
        String elevationText = Dps.format(this.elevation);
        String ambientText = Colors.format(this.ambientColor);
        String spotText = Colors.format(this.spotColor);
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append(elevationText);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        sb.append(ambientText);
        sb.append(", spotColor=");
        return Ops.appendClosing(sb, spotText, ")");
    }
}
