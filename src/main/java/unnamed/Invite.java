package unnamed;

/** A server link or invite: address, nickname, passwords, channel, token and the invite id ("" for none). */
public class Invite {
    public final String id;
    public final String address;
    public final String nickname;
    public final String password;
    public final String channel;
    public final String channelPassword;
    public final String token;

    public Invite(String id, String address, String nickname, String password, String channel, String channelPassword, String token) {
        this.id = id;
        this.address = address;
        this.nickname = nickname;
        this.password = password;
        this.channel = channel;
        this.channelPassword = channelPassword;
        this.token = token;
    }
}
