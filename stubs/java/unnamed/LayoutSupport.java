// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface LayoutSupport {
    HorizontalBiasAlignment COLUMN_ALIGNMENT = new HorizontalBiasAlignment(-1f);
    BoxAlignment CONTENT_ALIGNMENT = Alignment.TOP_START;
    LayoutSupport INSTANCE = AnyScope.INSTANCE;
    BoxAlignment OVERLAY_ALIGNMENT = Alignment.TOP_START;
    NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.HASH;
    NodeSetter SET_LOCALS = NodeSetter.LOCALS_;
    NodeSetter SET_MEASURE_POLICY = NodeSetter.POLICY;
    NodeSetter SET_MODIFIER = NodeSetter.MOD;
    UiModifier align(Object p0, Object p1);
}
