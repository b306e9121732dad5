// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface LayoutConstants {
    NodeSetter SET_KEY_HASH = NodeSetter.HASH;
    NodeSetter SET_LOCALS = NodeSetter.LOCALS_;
    NodeSetter SET_MEASURE_POLICY = NodeSetter.POLICY;
    NodeSetter SET_MODIFIER = NodeSetter.MOD;
    Alignment TOP_START = Alignment.TOP_START;
    LayoutConstants boxScope = AnyScope.INSTANCE;
    BoxAlignment center = Alignment.CENTER;
    VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
    NodeSetter setCompositeKeyHash = NodeSetter.HASH;
    NodeSetter setLocalMap = NodeSetter.LOCALS_;
    NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    NodeSetter setModifier = NodeSetter.MOD;
    HorizontalAlignment start = Alignment.START;
    Alignment top = Alignment.TOP;
    Alignment topCenter = Alignment.TOP_CENTER;
    Alignment topEnd = Alignment.TOP_END;
    Alignment topStart = Alignment.TOP_START;
    UiModifier align(Object p0, Object p1);
}
