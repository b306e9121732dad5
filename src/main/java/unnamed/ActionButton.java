// One of the channel panel's action buttons (kind 5: join, 6: more) (written from IdentityPanelContent).
package unnamed;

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
        // TODO(D): label strings of the panel's actions
        MaterialViews.button(composer, kind == 5 ? "Join" : "More", true, action, null);
        return Unit.INSTANCE;
    }
}
