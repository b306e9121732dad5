// One of the channel panel's action buttons (kind 5: join, 6: its files) (written from IdentityPanelContent).
package unnamed;

import io.github.syratia.pocketts.R;

public class ActionButton implements Acceptor, ComposeSlot {
    public final Action action;
    public final byte kind;

    public ActionButton(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        MaterialViews.button(composer, ComposeOps.stringResource(kind == 5 ? R.string.join : R.string.channel_files, composer), true, action, null);
        return Unit.INSTANCE;
    }
}
