package unnamed;

/** Work on the connection's thread (kind 18: clears the whisper list). */
public final class ConnectionLog10 implements Action {
    public final byte kind;

    public ConnectionLog10(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ClientController.updateVisibleClients(new Callback() {
            @Override
            public Object invoke(Object current) {
                return new VisibleClients();
            }
        });
        return UnitValue.INSTANCE;
    }
}
