package unnamed;

/**
 * The channel form's values (create or edit a channel). maxClients below 0 means unlimited. Every
 * instance is a ChannelForm, which also carries DispatchFunction's names of the same values.
 */
public abstract class VoiceState {
    public final String name;
    public final boolean hasPassword;
    public final PersistenceMode persistence;
    public final String topic;
    public final String password;
    public final String description;
    public final int codec;
    public final int quality;
    public final int maxClients;
    public final int parentId;
    public final int order;

    protected VoiceState(String name, boolean hasPassword, PersistenceMode persistence, String topic, String password, String description,
            int codec, int quality, int maxClients, int parentId, int order) {
        this.name = name;
        this.hasPassword = hasPassword;
        this.persistence = persistence;
        this.topic = topic;
        this.password = password;
        this.description = description;
        this.codec = codec;
        this.quality = quality;
        this.maxClients = maxClients;
        this.parentId = parentId;
        this.order = order;
    }

    /** A copy with one value replaced, named as the field is ("name", "topic", "parentId", ...). */
    public final ChannelForm copyWith(String field, Object value) {
        return new ChannelForm(
                field.equals("name") ? (String) value : name,
                field.equals("hasPassword") ? (Boolean) value : hasPassword,
                field.equals("persistence") ? (PersistenceMode) value : persistence,
                field.equals("topic") ? (String) value : topic,
                field.equals("password") ? (String) value : password,
                field.equals("description") ? (String) value : description,
                field.equals("codec") ? ((Number) value).intValue() : codec,
                field.equals("quality") ? ((Number) value).intValue() : quality,
                field.equals("maxClients") ? ((Number) value).intValue() : maxClients,
                field.equals("parentId") ? ((Number) value).intValue() : parentId,
                field.equals("order") ? ((Number) value).intValue() : order);
    }
}
