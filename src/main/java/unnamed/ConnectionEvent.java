package unnamed;

/**
 * Events that can play a sound (sound packs name their files by these names). SoundCache
 * switches on the ordinal, so the order is fixed.
 */
public enum ConnectionEvent implements StreamStateHolder {
    CONNECTED, DISCONNECTED, CONNECTION_LOST, KICKED, KICKED_SERVER, BANNED, CHANNEL_SWITCHED, MOVED, SOMEONE_JOINED,
    SOMEONE_CONNECTED, SOMEONE_LEFT, SOMEONE_DISCONNECTED, SOMEONE_LOST_CONNECTION, SOMEONE_KICKED_CHANNEL,
    SOMEONE_KICKED_SERVER, SOMEONE_BANNED, MESSAGE_IN, MESSAGE_OUT, POKE, WHISPER_RECEIVED, MIC_OFF, MIC_ON, SOUND_OFF,
    SOUND_ON, AWAY_ON, AWAY_OFF, STREAM_STARTED, STREAM_STOPPED, TALK_POWER_GRANTED, TALK_POWER_REVOKED,
    SERVER_GROUP_ADDED, SERVER_GROUP_REMOVED, CHANNEL_GROUP_CHANGED, PERMISSION_REFUSED, CHANNEL_CREATED, CHANNEL_DELETED,
    CHANNEL_EDITED, YOUR_CHANNEL_EDITED, CHANNEL_MOVED;

    /** All events in declaration order. */
    public static final ConnectionEventSet entries = new ConnectionEventSet(values());

    /** The key a sound pack uses for this event. */
    public final String getKey() {
        return name();
    }
}
