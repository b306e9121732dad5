// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SliderDragAction {
    public SliderDragAction(Object p0, Object p1) {}
    protected SliderDragAction() {}
}
