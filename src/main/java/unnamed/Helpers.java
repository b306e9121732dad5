// The chat-history key, parse and prune steps of the app's saved chat history (JSON via ChatHistory); the same
// renamed class also holds the layout-node setters/alignment of an inlined Compose Column.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Helpers {
    public static final Object measure = Alignment.START;
    public static final NodeProperty setMeasure = new NodeProperty(NodeProperty.MEASURE_POLICY);
    public static final NodeProperty setLocals = new NodeProperty(NodeProperty.LOCALS);
    public static final NodeProperty setHash = new NodeProperty(NodeProperty.KEY_HASH);
    public static final NodeProperty setModifier = new NodeProperty(NodeProperty.MODIFIER);

    /** The history file key of a server: the hex SHA-256 of its history name (null without a name). */
    public static String historyKeyFor(String historyName) {
        if (historyName == null) return null;
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(historyName.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map parseHistory(String json) throws org.json.JSONException {
        return ChatHistory.parse(json);
    }

    /** Drops lines older than 90 days, and chats left empty. */
    public static Map pruneHistory(long now, Map history) {
        long cutoff = now - 7776000000L;
        LinkedHashMap out = new LinkedHashMap();
        for (Object o : history.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            ArrayList kept = new ArrayList();
            for (Object line : (List) e.getValue()) {
                if (((ChatLogEntry) line).time >= cutoff) kept.add(line);
            }
            if (!kept.isEmpty()) out.put(e.getKey(), kept);
        }
        return out;
    }
}
