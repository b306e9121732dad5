package unnamed;

/**
 * The call screen's controller object: the screen's actions are references to it (flipCamera,
 * setPtt, send, ...), run by VoiceChatAction and its kin on ClientController.
 */
public final class CallController {
    public static final CallController INSTANCE = new CallController();
    public static final CallController instance = INSTANCE;

    private CallController() {
    }

    /**
     * Joins the channel. Mask bit 1 set: no password, bit 2 set: don't save it, bit 3 set: a quiet
     * join (a failure is only logged); a clear bit 3 lets a refused join ask for the password.
     */
    public static void joinChannel(CallController controller, ChannelInfo channel, String password, boolean savePassword, int mask) {
        String pw = (mask & 2) != 0 || password == null ? "" : password;
        ClientController.joinChannel(channel.id, pw, (mask & 4) == 0 && savePassword, (mask & 8) != 0);
    }

    /**
     * Sends a chat message: to one client (a private chat, through DispatchTask 21, which also
     * handles a recipient who left), or to the own channel, or to the server chat (channel 0).
     */
    public final void send(ChatKey chat, String text) {
        ClientConnection conn = ClientController.connection;
        if (conn == null || text.trim().isEmpty()) {
            return;
        }
        if (chat.userId != null) {
            conn.enqueueCommand(new DispatchTask(chat, conn, text, (byte) 21));
            return;
        }
        int mode = chat.channelId == 0 ? 3 : 2;
        conn.sendCommandAsync(CommandCodec.encode("sendtextmessage", new Parameter[]{new Parameter("targetmode", mode),
                new Parameter("target", mode == 3 ? 0 : chat.channelId), new Parameter("msg", text)}));
    }

    /** Uploads the pictures (Uris) into the own channel's files and posts a link for each (ChannelTask 1). */
    public final void sendPictures(java.util.List pictures, String caption) {
        ClientConnection conn = ClientController.connection;
        VoiceSession session = ClientController.voiceSession;
        ClientInfo own = ClientController.serverModel.getSelfClient();
        if (conn == null || session == null || own == null || pictures.isEmpty()) {
            return;
        }
        ClientController.commandExecutor.execute(new ChannelTask(session, own.channelId, pictures, ClientController.appContext,
                caption, conn));
    }

    /** Focuses the shared camera at a point of the preview (0..1 in both directions). */
    public final void focusAt(float x, float y) {
        StreamManager manager = ClientController.notifier;
        if (manager != null) {
            manager.executor.execute(() -> manager.focusAt(x, y));
        }
    }

    /** A channel is opened for editing: its description is asked for, as the server sends it only on request. */
    public final void handle(ChannelInfo channel) {
        ClientConnection conn = ClientController.connection;
        if (conn != null) {
            conn.sendCommandAsync(CommandCodec.encode("channelgetdescription", new Parameter[]{new Parameter("cid", channel.id)}));
        }
    }

    public static void applyState$default(CallController controller, ChannelInfo channel, String password, boolean savePassword, int mask) {
        joinChannel(controller, channel, password, savePassword, mask);
    }
}
