// The channel panel's description text (written from IdentityPanelContent).
package unnamed;

public class DescriptionCard implements Acceptor, ComposeSlot {
    public final String description;
    public final MutableValue textState;
    public final byte kind;

    public DescriptionCard(String description, MutableValue textState, byte kind) {
        this.description = description;
        this.textState = textState;
        this.kind = kind;
    }

    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        MaterialViews.text(composer, description, null, ContentDefaults.primary, MaterialViews.sp(14));
        return Unit.INSTANCE;
    }
}
