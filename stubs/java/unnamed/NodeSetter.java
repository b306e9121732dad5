// Stand-in for Compose UI's node property setters (SetMeasurePolicy, SetModifier, SetCompositeKeyHash,
// SetResolvedCompositionLocals under all their names): one kind of B's NodeProperty each.
package unnamed;

public class NodeSetter extends NodeProperty implements Updater, SetterField {
    public static final NodeSetter POLICY = new NodeSetter(MEASURE_POLICY);
    public static final NodeSetter LOCALS_ = new NodeSetter(LOCALS);
    public static final NodeSetter HASH = new NodeSetter(KEY_HASH);
    public static final NodeSetter MOD = new NodeSetter(MODIFIER);

    public NodeSetter(int kind) { super(kind); }
}
