package unnamed;

/** A channel of the server as the model keeps it. */
public final class ChannelInfo implements FileEntryInfo {
    public final int id;
    public final int parentId;
    public final int order;
    public final String name;
    public final String topic;
    public final boolean flagDefault;
    public final boolean flagPassword, hasPassword, isLocked;
    public final int codec;
    public final int codecQuality;
    public final int neededTalkPower;
    public final int maxClients;
    public final boolean flagPermanent, permanent;
    public final boolean flagSemiPermanent, semiPermanent;
    public final long iconId;
    public final String description;
    public final String bannerGfxUrl;
    public final int bannerMode;
    /** Name shown until the server sends one ("Channel 5"). */
    public final String fallbackName;
    /** maxClients, as the channel form's flags is compared with it. */
    public final int flags;
    /** The channel's codec, as the message drafts read it. */
    public final int kind;

    public ChannelInfo(int id, String fallbackName) {
        this(id, fallbackName, 0, 0, "", "", false, false, 4, 6, 0, -1, false, false, 0L, "", "", 0);
    }

    private ChannelInfo(int id, String fallbackName, int parentId, int order, String name, String topic, boolean flagDefault,
            boolean flagPassword, int codec, int codecQuality, int neededTalkPower, int maxClients, boolean flagPermanent,
            boolean flagSemiPermanent, long iconId, String description, String bannerGfxUrl, int bannerMode) {
        this.id = id;
        this.fallbackName = fallbackName;
        this.parentId = parentId;
        this.order = order;
        this.name = name;
        this.topic = topic;
        this.flagDefault = flagDefault;
        this.flagPassword = this.hasPassword = this.isLocked = flagPassword;
        this.codec = this.kind = codec;
        this.codecQuality = codecQuality;
        this.neededTalkPower = neededTalkPower;
        this.maxClients = maxClients;
        this.flagPermanent = this.permanent = flagPermanent;
        this.flagSemiPermanent = this.semiPermanent = flagSemiPermanent;
        this.iconId = iconId;
        this.description = description;
        this.bannerGfxUrl = bannerGfxUrl;
        this.bannerMode = bannerMode;
        this.flags = maxClients;
    }

    /** Arguments are the fields after id in order; mask bit n+1 set keeps the old value of argument n. */
    public static ChannelInfo copy(ChannelInfo c, int parentId, int order, String name, String topic, boolean flagDefault,
            boolean flagPassword, int codec, int codecQuality, int neededTalkPower, int maxClients, boolean flagPermanent,
            boolean flagSemiPermanent, long iconId, String description, String bannerGfxUrl, int bannerMode, int mask) {
        return new ChannelInfo(c.id, c.fallbackName,
                (mask & (1 << 1)) != 0 ? c.parentId : parentId,
                (mask & (1 << 2)) != 0 ? c.order : order,
                (mask & (1 << 3)) != 0 ? c.name : name,
                (mask & (1 << 4)) != 0 ? c.topic : topic,
                (mask & (1 << 5)) != 0 ? c.flagDefault : flagDefault,
                (mask & (1 << 6)) != 0 ? c.flagPassword : flagPassword,
                (mask & (1 << 7)) != 0 ? c.codec : codec,
                (mask & (1 << 8)) != 0 ? c.codecQuality : codecQuality,
                (mask & (1 << 9)) != 0 ? c.neededTalkPower : neededTalkPower,
                (mask & (1 << 10)) != 0 ? c.maxClients : maxClients,
                (mask & (1 << 11)) != 0 ? c.flagPermanent : flagPermanent,
                (mask & (1 << 12)) != 0 ? c.flagSemiPermanent : flagSemiPermanent,
                (mask & (1 << 13)) != 0 ? c.iconId : iconId,
                (mask & (1 << 14)) != 0 ? c.description : description,
                (mask & (1 << 15)) != 0 ? c.bannerGfxUrl : bannerGfxUrl,
                (mask & (1 << 16)) != 0 ? c.bannerMode : bannerMode);
    }

    /** The server's name, or the fallback while none is known. */
    public final String displayName() {
        return name.isEmpty() ? fallbackName : name;
    }

    public final String name() {
        return displayName();
    }

    public final String title() {
        return displayName();
    }

    public final String getLabel() {
        return displayName();
    }

    /** The spacer label when the name marks a spacer ("[cspacer]Title"), else null: FilterAction joins spacers only with joinSpacers. */
    public final String getPassword() {
        RegexMatchResult spacer = ServerModel.spacerPattern.match(name);
        return spacer == null ? null : (String) spacer.getGroups().get(2);
    }

    /** Why this channel can't be picked, or null; the model keeps no such restriction. */
    public final String restriction() {
        return null;
    }

    /** Channels have no peer of their own. */
    public final ChannelPeer getPeer() {
        return null;
    }

    private Object[] values() {
        return new Object[]{id, parentId, order, name, topic, flagDefault, flagPassword, codec, codecQuality, neededTalkPower,
                maxClients, flagPermanent, flagSemiPermanent, iconId, description, bannerGfxUrl, bannerMode};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChannelInfo && java.util.Arrays.equals(values(), ((ChannelInfo) o).values());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "ChannelInfo(id=" + id + ", name=" + name + ")";
    }
}
