package unnamed;

public class ChannelKeyB {
}
