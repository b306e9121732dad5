// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeProps {
    public static final Alignment DEFAULT_ALIGNMENT = Alignment.START;
    public static final NodeSetter SET_HASH = NodeSetter.HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS_;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MOD;
    public static final NodeSetter SET_POLICY = NodeSetter.POLICY;
}
