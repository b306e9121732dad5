package unnamed;

/** Chat panel key of a private chat, by the partner's unique id (every private chat key is one). */
public class ChannelKeyB extends GroupChatTarget {
    public final Object id;

    public ChannelKeyB(Object id) {
        super((String) id, 0);
        this.id = id;
    }
}
