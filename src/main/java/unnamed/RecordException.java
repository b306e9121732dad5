package unnamed;

/** Adding an entry to a record list failed. */
public class RecordException extends Exception {
    public RecordException(String message) {
        super(message);
    }
}
