// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class MeasureDelegate {
    public AlignmentUsage alignment;
    public Object constraints;
    public long lastPosition;
    public float lastZIndex;
    public ChangeListener layerBlock;
    public LayoutDelegate layoutDelegate;
    public Object measuredByParent;
    public int placeOrder;
    public Object placedByParent;
    public int previousPlaceOrder;
    public Coordinator innerCoordinator() { return null; }
    public Object markNotPlaced() { return null; }
}
