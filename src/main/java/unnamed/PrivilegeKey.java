package unnamed;

/**
 * A connect request: server address, nickname, server password, port, the channel to join (name
 * or path, its password, its path and id), the favorite to update when the channel moves, the
 * identity and an invite's privilege key (token). Field numbers are the copy mask bits.
 */
public class PrivilegeKey {
    public final String address;                 // 0
    public final String nickname;                // 1
    public final String password, serverPassword; // 2
    public final Integer port;                   // 3
    public final String channel;                 // 4
    public final String channelPassword, secret; // 5
    public final String token;                   // 6
    public final int channelId;                  // 7
    public final Acceptor favourite;      // 8
    public final String identity;                // 9
    public final String channelPath;             // 10

    public PrivilegeKey(String address, String nickname, String password, Integer port, String channel,
            String channelPassword, String channelPath, int channelId, Acceptor favourite, String identity, String token) {
        this.address = address;
        this.nickname = nickname;
        this.password = this.serverPassword = password == null ? "" : password;
        this.port = port;
        this.channel = channel == null ? "" : channel;
        this.channelPassword = this.secret = channelPassword == null ? "" : channelPassword;
        this.channelPath = channelPath != null && !channelPath.isEmpty() ? channelPath
                : this.channel.isEmpty() || this.channel.startsWith("/") ? this.channel : "/" + this.channel;
        this.channelId = channelId;
        this.favourite = favourite;
        this.identity = identity;
        this.token = token == null ? "" : token;
    }

    /**
     * Mask bits set keep the old value. The string is the channel (and its path, bit 4), the int
     * the channel id (bit 7); a clear token bit (6) drops the token once it has been used.
     */
    public static PrivilegeKey copy(PrivilegeKey key, String channel, int channelId, int mask) {
        boolean keepChannel = (mask & (1 << 4)) != 0;
        return new PrivilegeKey(key.address, key.nickname, key.password, key.port, keepChannel ? key.channel : channel,
                key.channelPassword, keepChannel ? key.channelPath : channel, (mask & (1 << 7)) != 0 ? key.channelId : channelId,
                key.favourite, key.identity, (mask & (1 << 6)) != 0 ? key.token : "");
    }

    /** The same request with an invite's privilege key. */
    public static PrivilegeKey withToken(PrivilegeKey key, String token) {
        return new PrivilegeKey(key.address, key.nickname, key.password, key.port, key.channel, key.channelPassword,
                key.channelPath, key.channelId, key.favourite, key.identity, token);
    }
}
