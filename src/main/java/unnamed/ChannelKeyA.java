package unnamed;

public class ChannelKeyA {
}
