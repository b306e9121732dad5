// Stand-in for Compose UI node setters and alignments under another name.
package unnamed;

public abstract class UiConstants {
    public static final NodeProperty measurePolicySetter = new NodeProperty(NodeProperty.MEASURE_POLICY);
    public static final NodeProperty localValuesSetter = new NodeProperty(NodeProperty.LOCALS);
    public static final NodeProperty keyHashSetter = new NodeProperty(NodeProperty.KEY_HASH);
    public static final NodeProperty modifierSetter = new NodeProperty(NodeProperty.MODIFIER);
    public static final NodeProperty setMeasurePolicy = measurePolicySetter;
    public static final NodeProperty setLocalMap = localValuesSetter;
    public static final NodeProperty setKeyHash = keyHashSetter;
    public static final NodeProperty setModifier = modifierSetter;
    public static final Object defaultAlignment = LayoutConstants.topStart;
    public static final Object topStart = LayoutConstants.topStart;
}
