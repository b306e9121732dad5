package unnamed;

public class ChannelLookup {
}
