/*
 * Carries out one of two actions on a client, chosen by kind. Kind 0 takes a channel id and sends
 * clientmove for the client, adding the channel's stored password hash. Any other kind takes
 * message text and sends clientpoke. Both paths end by setting dialogState to null, which closes
 * it even when no poke could be sent.
 */
package unnamed;

public final class ClientActionHandler implements ChangeListener {
    public final byte kind;
    public final MediaItem client;
    public final MutableState dialogState;

    public ClientActionHandler(MediaItem client, MutableState dialogState, byte kind) {
        this.kind = kind;
        this.client = client;
        this.dialogState = dialogState;
    }

    @Override // unnamed.ChangeListener
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MutableState mutableState = this.dialogState;
        MediaItem mediaItem = this.client;
        switch (b) {
            case 0:
                Integer channelId = (Integer) obj;
                int cid = channelId;
                Integer id = mediaItem.id;
                Parameter[] parameterArr2 = new Parameter[3];
                parameterArr2[0] = new Parameter("clid", id);
                parameterArr2[1] = new Parameter("cid", channelId);
                // The stored password comes back already hashed; null or empty leaves cpw null.
                String password = ClientController.channelPassword(cid);
                String hash = null;
                if (password != null) {
                    hash = password;
                    if (hash.length() == 0) {
                        hash = null;
                    }
                }
                parameterArr2[2] = new Parameter("cpw", hash);
                // The move goes through ClientController.sendCommand with the MOVE permission
                // target rather than straight to the connection.
                ClientController.sendCommand(PermissionTarget.MOVE, mediaItem, "clientmove", parameterArr2);
                mutableState.setValue(null);
                return unit;
            default:
                String message = (String) obj;
                ClientConnection clientConnection = ClientController.connection;
                // With no connection, the poke is dropped and only the dialog state is reset.
                if (clientConnection != null) {
                    Parameter[] parameterArr3 = new Parameter[2];
                    parameterArr3[0] = new Parameter("clid", mediaItem.id);
                    // Surrounding whitespace is trimmed first, then the text is truncated with a
                    // limit of 100.
                    String text = StringUtils.truncate(100, StringUtils.trimWhitespace(message).toString());
                    parameterArr3[1] = new Parameter("msg", text);
                    clientConnection.sendCommandAsync(CommandCodec.encode("clientpoke", parameterArr3));
                }
                mutableState.setValue(null);
                return unit;
        }
    }
}
