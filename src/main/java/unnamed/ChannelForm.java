package unnamed;

/** The channel form as the confirm step reads it: type, passwordEnabled, codecQuality and flags are VoiceState's persistence, hasPassword, quality and maxClients. */
public class ChannelForm extends VoiceState {
    public final PersistenceMode type;
    public final boolean passwordEnabled;
    public final int codecQuality;
    public final int flags;

    public ChannelForm(String name, boolean hasPassword, PersistenceMode persistence, String topic, String password, String description,
            int codec, int quality, int maxClients, int parentId, int order) {
        super(name, hasPassword, persistence, topic, password, description, codec, quality, maxClients, parentId, order);
        this.type = persistence;
        this.passwordEnabled = hasPassword;
        this.codecQuality = quality;
        this.flags = maxClients;
    }

    /** Kotlin-style copy: a set bit n of mask keeps the n-th value (name, password, description, passwordEnabled, type, codec, codecQuality, flags, parentId, order). */
    public static ChannelForm copy(ChannelForm form, String name, String password, String description, boolean passwordEnabled, PersistenceMode type,
            int codec, int codecQuality, int flags, int parentId, int order, int mask) {
        return new ChannelForm((mask & 1) != 0 ? form.name : name, (mask & 8) != 0 ? form.passwordEnabled : passwordEnabled,
                (mask & 16) != 0 ? form.type : type, form.topic, (mask & 2) != 0 ? form.password : password,
                (mask & 4) != 0 ? form.description : description, (mask & 32) != 0 ? form.codec : codec,
                (mask & 64) != 0 ? form.codecQuality : codecQuality, (mask & 128) != 0 ? form.flags : flags,
                (mask & 256) != 0 ? form.parentId : parentId, (mask & 512) != 0 ? form.order : order);
    }
}
