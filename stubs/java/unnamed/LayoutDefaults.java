// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LayoutDefaults {
    public static VerticalAlignment CENTER_VERTICALLY;
    public static NodeSetter SET_KEY_HASH;
    public static NodeSetter SET_LOCALS;
    public static NodeSetter SET_MEASURE_POLICY;
    public static NodeSetter SET_MODIFIER;
    public static HorizontalAlignment START;
}
