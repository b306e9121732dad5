package unnamed;

/** The relay (TURN) fields as typed in the settings. */
public class TurnServerDraft {
    public final String url;
    public final String user;
    public final String secret;

    public TurnServerDraft(String url, String user, String secret) {
        this.url = url;
        this.user = user;
        this.secret = secret;
    }
}
