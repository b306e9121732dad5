// Restart block of SettingsComponents.DrawInfoPanel (kind 0): composes it again.
package unnamed;

public class DrawInfoPanelLambda implements Acceptor {
    final int changed;
    final Object title, body, footer, extra;

    public DrawInfoPanelLambda(byte kind, int changed, Object title, Object body, Object footer, Object extra) {
        this.changed = changed; this.title = title; this.body = body; this.footer = footer; this.extra = extra;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsComponents.DrawInfoPanel((Action) title, (Action) body, (Action) footer, (Action) extra, (Canvas2) composer, changed | 1);
        return mo2.a;
    }
}
