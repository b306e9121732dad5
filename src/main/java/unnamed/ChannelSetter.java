package unnamed;

public class ChannelSetter {
}
