// A row of the channel tree as the new-channel action reads it (holds a node).
package unnamed;

public class ChannelRow {
    public ChannelNode node;
}
