/*
 * Layout modifier that measures its child at a fixed size equal to a fraction of the incoming
 * maximum. It does this on the width, the height or both, as orientation allows, and reports the
 * child's measured size as its own.
 */
package unnamed;

public final class FractionalSizeNode extends ModifierNode implements MeasuringNode {
    public float fraction;
    public FillDirection orientation;

    // Sizes the child to the given fraction of the bounded maximum on each axis the direction allows.
    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        int minWidth;
        int maxWidth;
        if (ConstraintBits.hasBoundedWidth(constraints) && orientation != FillDirection.Vertical) {
            // E.g. maxWidth 300 and fraction 0.5 give 150; the result is clamped into [minWidth,
            // maxWidth] and used for both bounds, so the child gets an exact width.
            int width = Math.round(ConstraintBits.maxWidth(constraints) * fraction);
            width = Math.max(width, ConstraintBits.minWidth(constraints));
            width = Math.min(width, ConstraintBits.maxWidth(constraints));
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = ConstraintBits.minWidth(constraints);
            maxWidth = ConstraintBits.maxWidth(constraints);
        }

        int minHeight;
        int maxHeight;
        // Same rule for height, skipped for Horizontal orientation.
        if (ConstraintBits.hasBoundedHeight(constraints) && orientation != FillDirection.Horizontal) {
            int height = Math.round(ConstraintBits.maxHeight(constraints) * fraction);
            height = Math.max(height, ConstraintBits.minHeight(constraints));
            height = Math.min(height, ConstraintBits.maxHeight(constraints));
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = ConstraintBits.minHeight(constraints);
            maxHeight = ConstraintBits.maxHeight(constraints);
        }

        Bounds measureSize = measurable.measure(ConstraintPacker.pack(minWidth, maxWidth, minHeight, maxHeight));
        int measuredWidth = measureSize.width;
        int measuredHeight = measureSize.height;
        return scope.layout(measuredWidth, measuredHeight, EmptyValues.INSTANCE, new PlacementLambda(measureSize, (byte) 5));
    }
}
