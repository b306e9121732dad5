package unnamed;

/** A flattened channel tree row as the channel form's picker reads it (entry = the node). */
public class ChannelEntryWrapper extends ChannelEntry {
    public ChannelEntryWrapper(ChannelNode holder, Object key, int number, String title) {
        super(holder, key, number, title);
    }
}
