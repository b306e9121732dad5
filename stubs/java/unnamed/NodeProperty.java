// Stand-in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetModifier, ...).
package unnamed;

public class NodeProperty implements ViewNodeSetter {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public static final int OTHER = 4;
    public final int kind;

    public NodeProperty(int kind) {
        this.kind = kind;
    }

    @Override
    public void set(ViewNode node, Object value) {
        switch (kind) {
            case MEASURE_POLICY:
                node.measurePolicy = value;
                break;
            case LOCALS:
                node.locals = value;
                break;
            case KEY_HASH:
                node.compositeKeyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                break;
            case MODIFIER:
                node.modifier = value;
                break;
            default:
                break;
        }
    }
}
