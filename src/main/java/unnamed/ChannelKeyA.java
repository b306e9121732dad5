package unnamed;

/** Chat panel key of the own channel's chat: the channel chat of that id. */
public class ChannelKeyA extends GroupChatKey {
    public final int id;

    public ChannelKeyA(int id) {
        super(id);
        this.id = id;
    }
}
