package unnamed;

// A failed result (InvalidInvite under another name)
public class ServerCommand extends InvalidInvite {
    public ServerCommand(Throwable exception) {
        super(exception);
    }
}
