// The app theme's content lambda (kind 0): the app's root screen.
package unnamed;

public class AppThemeContent implements Acceptor {
    final byte kind;

    public AppThemeContent(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object composer, Object changed) {
        ConnectionScreen.ConnectScreen((Integer) changed, (Canvas2) composer);
        return mo2.a;
    }
}
