// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Layout extends AnchoredDraggableState {
    public final AnchorMap anchors = new AnchorMap();
    public Object dragScope;
    public OffsetState offsets;
    public MutableState settledValue;
    public MutableState targetValue;
    public MutableState valueState;
    public Layout(Object p0, Object p1, Object p2, Object p3, Object p4) {}
    protected Layout() {}
    public AnchorMap anchors() { return anchors; }
    public AnchorMap anchorsState() { return anchors; }
    public Object animateTo(Object p0, Object p1, Object p2, Object p3) { return null; }
    public AnchorMap getAnchors() { return anchors; }
    public Object offsetFor(float p0) { return null; }
    public static UiModifier padded(Object p0, Object p1) { float d = p1 instanceof Float ? (Float) p1 : 0f; return Mods.padding(p0, d, d, d, d); }
    public float requireOffset() { return 0; }
}
