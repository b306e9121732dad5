/*
 * Lays out one child by measuring it with the incoming constraints and reporting the child's own
 * width and height. Placement runs through a PlacementLambda of kind 24 that receives this node,
 * along with its scaleX, scaleY and clipped fields.
 */
package unnamed;

public final class ScalingLayout extends NodeBase implements MeasuringNode {
    public float scaleX;
    public float scaleY;
    public boolean clipped;

    @Override
    public final boolean isResizable() {
       // Reports that this node is not resizable.
       return false;
   }

    @Override
    public final MeasureResult measure(MeasureScope scope, IntMeasurable measurable, long constraints) {
        Bounds placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        return scope.layout(width, height, EmptyValues.EMPTY,
           new PlacementLambda(this, placeable, (byte) 24));
   }
}
