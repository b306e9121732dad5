package unnamed;

/** Chat panel key of a private chat, by the partner's key. */
public class ChannelKeyB extends PanelKey {
    public final Object id;

    public ChannelKeyB(Object id) {
        this.id = id;
    }
}
