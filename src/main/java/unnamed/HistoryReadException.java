package unnamed;

public class HistoryReadException extends Exception {
    public HistoryReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
