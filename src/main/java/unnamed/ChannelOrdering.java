package unnamed;

public class ChannelOrdering {
}
