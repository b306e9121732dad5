package unnamed;

/** The key of an identity can't be read (unchecked, like the rest of the identity errors). */
public class IdentityKeyException extends RuntimeException {
    public IdentityKeyException(String message) {
        super(message);
    }
}
