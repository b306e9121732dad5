package unnamed;

/** A value that fails a check. */
public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
