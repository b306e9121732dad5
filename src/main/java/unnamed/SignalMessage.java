package unnamed;

import java.util.Map;

/** One streamsignaling message: stream id, the peer's client id, the command and its args. */
public final class SignalMessage {
    public final String streamId;
    public final int clientId;
    public final String command;
    public final Map args;

    public SignalMessage(String streamId, int clientId, String command, Map args) {
        this.streamId = streamId;
        this.clientId = clientId;
        this.command = command;
        this.args = args;
    }

    /** The SDP the command carries: args "sdp", else "offer", else "answer". */
    public final String sdp() {
        for (String key : new String[]{"sdp", "offer", "answer"}) {
            Object value = args.get(key);
            if (value instanceof String) return (String) value;
        }
        return null;
    }

    /** The candidate's m-line index from "mLine" (or "sdpMLineIndex"), a number or digits. */
    public final Integer mLineIndex() {
        Object value = args.get("mLine");
        if (value == null) value = args.get("sdpMLineIndex");
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
