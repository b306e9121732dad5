package unnamed;

// A job for the connection's thread about one client
public final class ClientCommand implements Action {
    public final int clientId;
    public final byte kind;

    public ClientCommand(int clientId, byte kind) {
        this.clientId = clientId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // TODO(F): the command of this contact action is not in the sources
        return null;
    }
}
