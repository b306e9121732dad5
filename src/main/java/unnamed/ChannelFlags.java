package unnamed;

public class ChannelFlags {
}
