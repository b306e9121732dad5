package unnamed;

public class ChannelEntryWrapper {
}
