package unnamed;

// The server answered a command with a non-zero error id
public class CommandException extends RuntimeException {
    public final Integer errorId;

    public CommandException(Integer errorId, String message) {
        super(message);
        this.errorId = errorId;
    }
}
