package unnamed;

/** What a channel row in the device list is tied to; its name replaces the channel's label. */
public final class ChannelPeer {
    public final String name;

    public ChannelPeer(String name) {
        this.name = name;
    }
}
