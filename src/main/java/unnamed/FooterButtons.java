// The channel panel's footer buttons (top and bottom actions) (written from IdentityPanelContent).
package unnamed;

import io.github.syratia.pocketts.R;

public class FooterButtons implements Acceptor, ComposeSlot {
    public final Action top;
    public final Action bottom;
    public final byte kind;

    public FooterButtons(Action top, Action bottom, byte kind) {
        this.top = top;
        this.bottom = bottom;
        this.kind = kind;
    }

    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        ak0 c = (ak0) composer;
        c.startReplaceGroup(-1638746854);
        if (top != null) MaterialViews.button(composer, ComposeOps.stringResource(R.string.edit, composer), true, top, null);
        if (bottom != null) MaterialViews.button(composer, ComposeOps.stringResource(R.string.delete, composer), true, bottom, null);
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
