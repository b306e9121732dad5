// Stand-in for Compose UI node setters under another name.
package unnamed;

public abstract class Nodes {
    public static final Object ctor = LayoutConstants.topStart;
    public static final NodeProperty setMeasure = new NodeProperty(NodeProperty.MEASURE_POLICY);
    public static final NodeProperty setDensity = new NodeProperty(NodeProperty.LOCALS);
    public static final NodeProperty setKey = new NodeProperty(NodeProperty.KEY_HASH);
    public static final NodeProperty setModifier = new NodeProperty(NodeProperty.MODIFIER);
}
