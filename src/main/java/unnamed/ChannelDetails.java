package unnamed;

/** The channel form filled from an existing channel (the password starts empty, bit 4 of mask). */
public final class ChannelDetails extends ChannelForm {
    public ChannelDetails(String name, boolean hasPassword, PersistenceMode persistence, String topic, String description, int codec,
            int maxClients, int parentId, int order, int mask) {
        // The caller hands in no codec quality, so the form starts at the default 10.
        super(name, hasPassword, persistence, topic, "", description, codec, 10, maxClients, parentId, order);
    }
}
