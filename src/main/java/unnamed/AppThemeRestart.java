// Restart block of AppHelpers.appTheme (kind 27): composes it again.
package unnamed;

public class AppThemeRestart implements Acceptor {
    final int changed;
    final byte kind;

    public AppThemeRestart(int changed, byte kind) { this.changed = changed; this.kind = kind; }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppHelpers.appTheme(changed | 1, (ak0) composer);
        return mo2.a;
    }
}
