package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * Small callbacks chosen by kind: loggers of the connection parts (14 resolver, 15 connection,
 * 19 stream task), the stream manager's messenger (16) and state observer (17), the recorder's
 * gate (12) and end-of-transmission sink (13), the channel-path lookup (9), the visible-clients
 * reset (18) and the stream manager's state updates (23, 24, 25, 28).
 */
public final class ConnectionLog extends Callback implements ChangeListener {
    public final byte kind;
    /** Kind 40: the value every call returns (a fixed result, e.g. pruned visible clients). */
    public final Object value;

    public ConnectionLog(byte kind) {
        this.kind = kind;
        this.value = null;
    }

    public ConnectionLog(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 9:
                return channelPath(((Number) arg).intValue());
            case 12:
                return EncodedFrameCallback.canSend((Boolean) arg);
            case 13:
                EncodedFrameCallback.sendFrame(new byte[0]);
                return UnitValue.INSTANCE;
            case 16: {
                ClientConnection conn = ClientController.connection;
                if (conn != null) {
                    conn.sendCommandAsync((String) arg);
                }
                return UnitValue.INSTANCE;
            }
            case 17:
                publishAudio((AudioState) arg);
                return UnitValue.INSTANCE;
            case 18:
                return new VisibleClients();
            case 40:
                return value;
            case 23: // the own share is live
                return audio((AudioState) arg, true, null, 0, 1 << 6);
            case 24: // the watched stream ended
                return watchEnded((AudioState) arg);
            case 25: // the own share stopped
                return shareStopped((AudioState) arg);
            case 28: // the torch failed
                return AudioState.copy((AudioState) arg, 0, null, null, null, false, null, false, false, false, false, false,
                        false, false, false, 0f, 0f, 0f, null, false, 0, 0, 0f, 0, null, null, false, ALL & ~(1 << 10 | 1 << 11));
            default:
                log(String.valueOf(arg));
                return UnitValue.INSTANCE;
        }
    }

    static final int ALL = (1 << 26) - 1;

    /** started (bit 6) and viewerCount (bit 19) as given, where the mask bits are clear. */
    static AudioState audio(AudioState s, boolean started, Object unused, int viewerCount, int clear) {
        return AudioState.copy(s, 0, null, null, null, false, null, started, false, false, false, false, false, false, false,
                0f, 0f, 0f, null, false, viewerCount, 0, 0f, 0, null, null, false, ALL & ~clear);
    }

    static AudioState watchEnded(AudioState s) {
        return AudioState.copy(s, 0, null, null, null, false, null, false, false, false, false, false, false, false, false,
                0f, 0f, 0f, null, false, 0, 0, 0f, 0, null, null, false, ALL & ~(1 | 1 << 1 | 1 << 2 | 1 << 3 | 1 << 20));
    }

    static AudioState shareStopped(AudioState s) {
        return AudioState.copy(s, 0, null, null, null, false, null, false, false, false, false, false, false, false, false,
                0f, 0f, 0f, null, false, 0, 0, 0f, 0, null, null, false, ALL & ~(1 << 5 | 1 << 6 | 1 << 7 | 1 << 10 | 1 << 11 | 1 << 19 | 1 << 23));
    }

    /** Writes a line of this part's log. */
    public final void log(String message) {
        ChatLog.log(prefix() + message, true);
    }

    public final void warn(String message) {
        ChatLog.log(prefix() + message, true);
    }

    /** The channel the client with this id is in, or null when it is not known. */
    public final Object lookup(int clientId) {
        MediaItem client = (MediaItem) ClientController.serverModel.clients.get(clientId);
        return client != null ? Integer.valueOf(client.channelId) : null;
    }

    private String prefix() {
        switch (kind) {
            case 14:
                return "Address: ";
            case 19:
                return "Stream: ";
            default:
                return "";
        }
    }

    private static void publishAudio(AudioState audio) {
        MutableState2 st = ClientController.state;
        Object current;
        do {
            current = st.getValue();
        } while (!st.compareAndSet(current, CallState.copy((CallState) current, null, null, null, null, 0, 0, null, false, false,
                null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false,
                null, false, 0, false, null, 0, audio, null, false, null, null, null, -1, 4095 & ~(1 << 4))));
    }

    /** "/Parent/Child" built from the channel names up to the root; "" for an unknown channel. */
    static String channelPath(int channelId) {
        Map channels = ClientController.serverModel.channels;
        ArrayList names = new ArrayList();
        ChannelInfo channel = (ChannelInfo) channels.get(channelId);
        int depth = 0;
        while (channel != null && depth++ < 64) {
            names.add(0, channel.displayName());
            channel = channel.parentId != 0 ? (ChannelInfo) channels.get(channel.parentId) : null;
        }
        StringBuilder path = new StringBuilder();
        for (Object name : names) {
            path.append('/').append(name);
        }
        return path.toString();
    }
}
