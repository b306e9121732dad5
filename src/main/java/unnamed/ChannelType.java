package unnamed;

public class ChannelType {
}
