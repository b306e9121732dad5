package unnamed;

/**
 * The app's root: the content the activity puts into its ComposeView, and the scope for work
 * that outlives a screen.
 */
public final class AppRoot {
    /**
     * The connection screen: its form while idle, the call screen while connecting or connected
     * (ConnectionScreen.ConnectScreen picks by the controller's status).
     */
    public static final ContentComposition mainContent = new RootContent();

    public static TaskScope applicationScope() {
        return ContextScope.APP;
    }

    static final class RootContent implements ContentComposition {
        @Override
        public Object e(Object composer, Object changed) {
            ConnectionScreen.ConnectScreen((Integer) changed, (Canvas2) composer);
            return UnitValue.INSTANCE;
        }
    }
}
