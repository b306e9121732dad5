package unnamed;

public class ServerException extends CommandException {
    public final int code;

    public ServerException(int code, String message) {
        super(code, message);
        this.code = code;
    }
}
