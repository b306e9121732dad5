// The channel join waiting for its answer (written from its callers in ClientController).
package unnamed;

public class JoinRequest {
    public final int channelId;
    public final String password;
    public final String returnCode;
    public final boolean savePassword;

    public JoinRequest(int channelId, String password, String returnCode, boolean savePassword) {
        this.channelId = channelId;
        this.password = password;
        this.returnCode = returnCode;
        this.savePassword = savePassword;
    }
}
