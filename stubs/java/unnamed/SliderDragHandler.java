// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SliderDragHandler {
    public SliderDragHandler(Object p0, byte p1) {}
    protected SliderDragHandler() {}
}
