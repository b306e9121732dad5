// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayoutDefaults {
    public static final VerticalAlignment CENTER_VERTICALLY = Alignment.CENTER_VERTICALLY;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS_;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MOD;
    public static final HorizontalAlignment START = Alignment.START;
}
