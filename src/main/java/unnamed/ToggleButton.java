// The channel panel's subscribe toggle (written from IdentityPanelContent).
package unnamed;

public class ToggleButton implements Acceptor, ComposeSlot {
    public final boolean enabled;
    public final Action action;

    public ToggleButton(boolean enabled, Action action) {
        this.enabled = enabled;
        this.action = action;
    }

    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        // TODO(D): label strings of the panel's actions
        MaterialViews.button(composer, enabled ? "Unsubscribe" : "Subscribe", true, action, null);
        return Unit.INSTANCE;
    }
}
