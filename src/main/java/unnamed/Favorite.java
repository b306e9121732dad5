/*
 * Immutable record of a saved favorite: address, display name, nickname, password, auto flag,
 * optional file port, channel settings, folder and identity. Equality, hashing and toString cover
 * all eleven constructor values, while server, key and isPrimary are derived copies of address and
 * auto. copy rebuilds a favorite from an existing one, with a bitmask choosing for each field
 * whether to keep the old value or take a replacement. A second constructor builds a favorite with
 * empty channel fields and can blank the name and password by mask.
 */
package unnamed;

public final class Favorite {
    public final String address;
    public final String name;
    public final String nickname;
    public final String password;
    public final boolean auto;
    /**
     * Boxed so it can be null for no port; the short constructor passes null, and hashCode counts
     * null as 0.
     */
    public final Integer filePort;
    public final String channel;
    public final String channelPassword;
    public final int channelId;
    public final String folder;
    public final String identity;
    // Other names callers read: the server address, the auto-connect flag, and the key that tells
    // an edited favorite from a new one (its address).
    public final String server, key;
    public final boolean isPrimary;

    public Favorite(String address, String name, String nickname, String password, boolean auto, Integer filePort, String channel, String channelPassword, int channelId, String folder, String identity) {
        this.address = address;
        this.name = name;
        this.nickname = nickname;
        this.password = password;
        this.auto = auto;
        this.filePort = filePort;
        this.channel = channel;
        this.channelPassword = channelPassword;
        this.channelId = channelId;
        this.folder = folder;
        this.identity = identity;
        // Both aliases get the address string, so for every instance they equal address.
        this.server = this.key = address;
        // isPrimary always mirrors auto.
        this.isPrimary = auto;
    }

    public static Favorite copy(Favorite favorite, String channel, int channelId, String folder, int mask) {
        String address = favorite.address;
        String name = favorite.name;
        String nickname = favorite.nickname;
        String password = favorite.password;
        // A set mask bit keeps the old value and a clear bit takes the replacement; address, name,
        // nickname, password, filePort and channelPassword are always copied. Example: mask 320
        // (64 | 256) keeps channel and channelId, forces auto to false, takes the passed folder
        // and sets identity to "".
        boolean auto = (mask & 16) != 0 ? favorite.auto : false;
        Integer filePort = favorite.filePort;
        String newChannel = (mask & 64) != 0 ? favorite.channel : channel;
        String channelPassword = favorite.channelPassword;
        int newChannelId = (mask & 256) != 0 ? favorite.channelId : channelId;
        String newFolder = (mask & 512) != 0 ? favorite.folder : folder;
        // There is no identity parameter, so clearing bit 1024 blanks the identity instead of
        // replacing it.
        String identity = (mask & 1024) != 0 ? favorite.identity : "";
        return new Favorite(address, name, nickname, password, auto, filePort, newChannel, channelPassword, newChannelId, newFolder, identity);
    }

    /** Same as copy. */
    public static Favorite copy$default(Favorite favorite, String channel, int channelId, String folder, int mask) {
        return copy(favorite, channel, channelId, folder, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Favorite)) {
            return false;
        }
        Favorite favorite = (Favorite) obj;
        // Compares all eleven constructor values; the aliases follow from address and auto, so
        // they need no separate check.
        return CommonUtils.areEqual(this.address, favorite.address) && CommonUtils.areEqual(this.name, favorite.name) && CommonUtils.areEqual(this.nickname, favorite.nickname) && CommonUtils.areEqual(this.password, favorite.password) && this.auto == favorite.auto && CommonUtils.areEqual(this.filePort, favorite.filePort) && CommonUtils.areEqual(this.channel, favorite.channel) && CommonUtils.areEqual(this.channelPassword, favorite.channelPassword) && this.channelId == favorite.channelId && CommonUtils.areEqual(this.folder, favorite.folder) && CommonUtils.areEqual(this.identity, favorite.identity);
    }

    @Override
    public final int hashCode() {
        // address and identity are dereferenced directly, so hashCode requires both to be
        // non-null. The fields are folded in constructor order with multiplier 31, a null filePort
        // adds 0, and identity's hash is added last without a further multiply.
        int hashCode = this.address.hashCode();
        int partial = HashUtils.hashString(this.password, HashUtils.hashString(this.nickname, HashUtils.hashString(this.name, hashCode * 31, 31), 31), 31);
        int withAuto = StringUtil.hashBoolean(partial, 31, this.auto);
        Integer num = this.filePort;
        return this.identity.hashCode() + HashUtils.hashString(this.folder, HashUtils.hashInt(this.channelId, HashUtils.hashString(this.channelPassword, HashUtils.hashString(this.channel, (withAuto + (num == null ? 0 : num.hashCode())) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String address = this.address;
        String name = this.name;
        String nickname = this.nickname;
        String password = this.password;
        boolean auto = this.auto;
        Integer filePort = this.filePort;
        String channel = this.channel;
        String channelPassword = this.channelPassword;
        int channelId = this.channelId;
        String folder = this.folder;
        String identity = this.identity;
        // The text lists every constructor value in declaration order, including the password.
        StringBuilder builder = StringUtil.builderOf("Favorite(address=", address, ", name=", name, ", nickname=");
        StringUtil.appendPairs(builder, nickname, ", password=", password, ", auto=");
        builder.append(auto);
        builder.append(", filePort=");
        builder.append(filePort);
        builder.append(", channel=");
        StringUtil.appendPairs(builder, channel, ", channelPassword=", channelPassword, ", channelId=");
        builder.append(channelId);
        builder.append(", folder=");
        builder.append(folder);
        builder.append(", identity=");
        return StringUtil.finish(builder, identity, ")");
    }

    /**
     * Bit 2 blanks the name and bit 8 blanks the password; nickname, channel and channelPassword
     * are empty, auto is false, there is no file port and the channel id is 0. Example: mask 10
     * blanks both name and password.
     */
    public Favorite(String address, String name, String password, String folder, String identity, int mask) {
        this(address, (mask & 2) != 0 ? "" : name, "", (mask & 8) != 0 ? "" : password, false, null, "", "", 0, folder, identity);
    }
}
