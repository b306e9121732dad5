// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayoutSlots {
    public static final Alignment center = Alignment.CENTER;
    public static final VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
    public static final NodeSetter setKeyHash = NodeSetter.HASH;
    public static final NodeSetter setLocals = NodeSetter.LOCALS_;
    public static final NodeSetter setModifier = NodeSetter.MOD;
    public static final NodeSetter setPolicy = NodeSetter.POLICY;
    public static final Alignment start = Alignment.START;
}
