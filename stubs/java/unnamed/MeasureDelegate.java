// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class MeasureDelegate {
    public Object constraints;
    public long lastPosition;
    public float lastZIndex;
    public Object layerBlock;
    public Object layoutDelegate;
    public Object measuredByParent;
    public Object placeOrder;
    public Object placedByParent;
    public Object previousPlaceOrder;
    public Object innerCoordinator() { return null; }
}
