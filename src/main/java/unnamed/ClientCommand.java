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
        // No caller builds the contact actions that send this (RegisterPeerAction kinds 0/1); it asks
        // the server for the client's variables, which come back as notifyclientupdated.
        ClientConnection conn = ClientController.connection;
        if (conn != null) conn.sendCommandAsync(CommandCodec.build("clientgetvariables", new Parameter("clid", clientId)));
        return mo2.a;
    }
}
