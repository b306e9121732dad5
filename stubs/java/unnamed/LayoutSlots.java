// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LayoutSlots {
    public static Object center;
    public static VerticalAlignment centerVertically;
    public static NodeSetter setKeyHash;
    public static NodeSetter setLocals;
    public static NodeSetter setModifier;
    public static NodeSetter setPolicy;
    public static Object start;
}
