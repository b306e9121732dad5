// The channel panel's chips (type and codec labels) (written from IdentityPanelContent).
package unnamed;

public class PanelHeader implements Acceptor, ComposeSlot {
    public final ChannelInfo info;
    public final int index;
    public final String typeLabel;
    public final String codecLabel;

    public PanelHeader(ChannelInfo info, int index, String typeLabel, String codecLabel) {
        this.info = info;
        this.index = index;
        this.typeLabel = typeLabel;
        this.codecLabel = codecLabel;
    }

    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        // Two chips: the channel type and the codec/quality labels.
        MaterialViews.text(composer, typeLabel, Mods.background(Mods.padding(null, 8f, 4f, 8f, 4f), ContentDefaults.Card, 8f), ContentDefaults.primary, MaterialViews.sp(12));
        MaterialViews.text(composer, codecLabel, Mods.background(Mods.padding(null, 8f, 4f, 8f, 4f), ContentDefaults.Card, 8f), ContentDefaults.primary, MaterialViews.sp(12));
        return Unit.INSTANCE;
    }
}
