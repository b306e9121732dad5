package unnamed;

/** The connect request the connection form hands to the controller. */
public class ConnectParams extends PrivilegeKey {
    /** An invite's privilege key for the next request built (set by InviteAction, used once). */
    public static String pendingToken = "";

    public ConnectParams(String address, String nickname, String password, Integer port, String channel, String channelPassword,
            String channelPath, int channelId, ConnectCallback favourite, String identity) {
        super(address, nickname, password, port, channel, channelPassword, channelPath, channelId, favourite, identity, takeToken());
    }

    static String takeToken() {
        String token = pendingToken;
        pendingToken = "";
        return token;
    }
}
