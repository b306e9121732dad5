package unnamed;

// The data connection of a file transfer failed or was cancelled
public class FileTransferException extends RuntimeException {
    public FileTransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
