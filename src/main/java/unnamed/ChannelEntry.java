package unnamed;

public class ChannelEntry {
}
