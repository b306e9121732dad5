// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface ComposeNodes {
    Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
    VerticalAlign centerVertically = Alignment.CENTER_VERTICALLY;
    ComposeNodes columnScope = AnyScope.INSTANCE;
    SetterField setCompositeKeyHash = NodeSetter.HASH;
    SetterField setLocalMap = NodeSetter.LOCALS_;
    SetterField setMeasurePolicy = NodeSetter.POLICY;
    SetterField setModifier = NodeSetter.MOD;
    Alignment start = Alignment.START;
    Alignment topStart = Alignment.TOP_START;
    UiModifier align(Object p0, Object p1);
}
