package unnamed;

/** An identity can't be used. */
public class IdentityException extends IdentityKeyException {
    public IdentityException(String message) {
        super(message);
    }
}
