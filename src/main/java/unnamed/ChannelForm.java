package unnamed;

public class ChannelForm {
}
