// Stand-in for Compose UI layout tokens (node setters, alignments) under another name.
package unnamed;

public abstract class Tokens {
    public static final Setter setMeasurePolicy = new Setter(NodeProperty.MEASURE_POLICY);
    public static final Setter setLocalMap = new Setter(NodeProperty.LOCALS);
    public static final Setter setKeyHash = new Setter(NodeProperty.KEY_HASH);
    public static final Setter setModifier = new Setter(NodeProperty.MODIFIER);
    public static final VerticalAlignment centerVertically = LayoutConstants.centerVertically;
    public static final VerticalAlignment topAlignment = Alignment.TOP;
    public static final HorizontalAlignment startAlignment = LayoutConstants.start;
}
