package unnamed;

/**
 * The app's root: the content the activity puts into its ComposeView, and the scope for work
 * that outlives a screen.
 */
public final class AppRoot {
    /**
     * The settings screen is open (the top bar's and the call header's settings buttons set it, its
     * back button clears it). While it is open it takes the place of the connection screen.
     */
    public static final da1 showSettings = new da1(Boolean.FALSE);

    /**
     * The connection screen: its form while idle, the call screen while connecting or connected
     * (ConnectionScreen.ConnectScreen picks by the controller's status); or the settings.
     */
    public static final ContentComposition mainContent = new RootContent();

    public static TaskScope applicationScope() {
        return ContextScope.APP;
    }

    /** The settings button's click (UiComponents.settingsButton). */
    static Action openSettings() {
        return AppViews.action(() -> showSettings.setValue(Boolean.TRUE));
    }

    static final class RootContent implements ContentComposition {
        @Override
        public Object e(Object composer, Object changed) {
            ak0 c = (ak0) composer;
            if ((Boolean) showSettings.getValue()) {
                c.startGroup(-1022);
                SettingsScreen.show(c);
                c.endGroup();
            } else {
                c.startGroup(-1021);
                ConnectionScreen.ConnectScreen((Integer) changed, (Canvas2) composer);
                c.endGroup();
            }
            return UnitValue.INSTANCE;
        }
    }
}
