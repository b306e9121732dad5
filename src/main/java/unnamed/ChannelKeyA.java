package unnamed;

/** Chat panel key of the own channel's chat. */
public class ChannelKeyA extends PanelKey {
    public final int id;

    public ChannelKeyA(int id) {
        this.id = id;
    }
}
