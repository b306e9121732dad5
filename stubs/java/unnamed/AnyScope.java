// Stand-in for Compose's layout scopes (RowScope, ColumnScope, BoxScope... under all their names): one
// object that every scope cast accepts (A's Scope class and every scope interface); align() sets the
// child's gravity.
package unnamed;

public final class AnyScope extends Scope implements LayoutConstants, ComposeNodes, LayoutSupport, ColumnScopeInstance, ColumnContext,
        ColumnReceiver, RowReceiver, ChatLogHolder, ChatHost, ChatLogState, TextScope,
        BoxScope, ColumnScope, RowScope, ComposeScope, ConstrainedScope, EffectScope, ZoneScope {
    public static final AnyScope INSTANCE = new AnyScope();

    private AnyScope() {}

    @Override
    public UiModifier align(Object modifier, Object alignment) { return Alignment.align(modifier, alignment); }
}
