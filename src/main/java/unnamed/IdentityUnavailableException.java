package unnamed;

/** The saved key exists but can't be decrypted; it is kept and nothing is made in its place. */
public class IdentityUnavailableException extends IdentityException {
    public IdentityUnavailableException(String message) {
        super(message);
    }
}
