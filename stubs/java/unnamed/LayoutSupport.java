// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LayoutSupport {
    public static HorizontalBiasAlignment COLUMN_ALIGNMENT;
    public static BoxAlignment CONTENT_ALIGNMENT;
    public static LayoutSupport INSTANCE;
    public static BoxAlignment OVERLAY_ALIGNMENT;
    public static NodeSetter SET_COMPOSITE_KEY_HASH;
    public static NodeSetter SET_LOCALS;
    public static NodeSetter SET_MEASURE_POLICY;
    public static NodeSetter SET_MODIFIER;
    public Object align(Object p0, Object p1) { return null; }
}
