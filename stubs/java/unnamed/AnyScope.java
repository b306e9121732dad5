// Stand-in for Compose's layout scopes (RowScope, ColumnScope, BoxScope... under all their names): one
// object that every scope cast accepts; align() sets the child's gravity.
package unnamed;

public final class AnyScope implements LayoutConstants, ComposeNodes, LayoutSupport, ColumnScopeInstance, ColumnContext,
        ColumnReceiver, RowReceiver, ChatLogHolder, ChatHost, ChatLogState, TextScope {
    public static final AnyScope INSTANCE = new AnyScope();

    private AnyScope() {}

    @Override
    public UiModifier align(Object modifier, Object alignment) { return Alignment.align(modifier, alignment); }
}
