// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LayoutConstants {
    public static NodeSetter SET_KEY_HASH;
    public static Object SET_LOCALS;
    public static Object SET_MEASURE_POLICY;
    public static Object SET_MODIFIER;
    public static Object TOP_START;
    public static LayoutConstants boxScope;
    public static BoxAlignment center;
    public static VerticalAlignment centerVertically;
    public static NodeSetter setCompositeKeyHash;
    public static NodeSetter setLocalMap;
    public static NodeSetter setMeasurePolicy;
    public static NodeSetter setModifier;
    public static HorizontalAlignment start;
    public static Object top;
    public static Object topCenter;
    public static Object topEnd;
    public static Object topStart;
    public Object align(Object p0, Object p1) { return null; }
}
