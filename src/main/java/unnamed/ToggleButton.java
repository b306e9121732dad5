// The channel panel's subscribe toggle (written from IdentityPanelContent).
package unnamed;

import io.github.syratia.pocketts.R;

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
        MaterialViews.button(composer, ComposeOps.stringResource(enabled ? R.string.unsubscribe : R.string.subscribe, composer), true, action, null);
        return Unit.INSTANCE;
    }
}
