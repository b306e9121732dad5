package unnamed;

/**
 * Labels of the call bar, from the call state: kind 0 names the server, kind 1 the clients whose
 * talking is shown (the visible clients).
 */
public final class CallStateContent implements ComposeSlot, Acceptor {
    public final CallState state;
    public final byte kind;

    public CallStateContent(CallState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text;
        if (kind == 0) {
            text = state.serverName.isEmpty() ? state.serverAddress : state.serverName;
        } else {
            StringBuilder names = new StringBuilder();
            for (Object id : state.visibleClients.clientIds) {
                MediaItem client = state.findClient(((Number) id).intValue());
                if (client != null && client.nickname != null) {
                    names.append(names.length() == 0 ? "" : ", ").append(client.nickname);
                }
            }
            text = names.toString();
        }
        AppViews.text(composer, text, null, 14, false);
        return UnitValue.INSTANCE;
    }
}
