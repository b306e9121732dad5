package unnamed;

/** The channel form filled from an existing channel (the password starts empty, bit 4 of mask). */
public final class ChannelDetails extends ChannelForm {
    public ChannelDetails(String name, boolean hasPassword, PersistenceMode persistence, String topic, String description, int codec,
            int quality, int maxClients, int parentId, int order, int mask) {
        super(name, hasPassword, persistence, topic, "", description, codec, quality, maxClients, parentId, order);
    }
}
