// A settings item's leading icon (written from SettingsContent).
package unnamed;

public class IconContent implements Acceptor, ComposeSlot {
    public final Object iconState;
    public final byte kind;

    public IconContent(Object iconState, byte kind) {
        this.iconState = iconState;
        this.kind = kind;
    }

    public Object invoke(Object composer, Object changed) {
        Object icon = iconState instanceof MutableState ? ((MutableState) iconState).getValue() : null;
        MaterialViews.icon(composer, icon, null, Mods.size(null, 24f, 24f), 16L);
        return Unit.INSTANCE;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
