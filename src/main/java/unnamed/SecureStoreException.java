package unnamed;

/** A secret value could not be read or written. */
public class SecureStoreException extends RuntimeException {
    public SecureStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
