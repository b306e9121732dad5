package unnamed;

/** One row of the flattened channel tree (the node, its key, depth number and title), or a chat entry (Participant). */
public class ChannelEntry {
    public final ChannelNode holder;
    public final ChannelNode entry;
    public final Object key;
    public final int number;
    public final String title;

    public ChannelEntry(ChannelNode holder, Object key, int number, String title) {
        this.holder = holder;
        this.entry = holder;
        this.key = key;
        this.number = number;
        this.title = title;
    }
}
