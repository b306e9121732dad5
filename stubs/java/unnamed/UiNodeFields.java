// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class UiNodeFields {
    public static final NodeSetter setCompositeKeyHash = NodeSetter.HASH;
    public static final NodeSetter setLocals = NodeSetter.LOCALS_;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    public static final NodeSetter setModifier = NodeSetter.MOD;
    public static final Alignment startAlignment = Alignment.START;
}
