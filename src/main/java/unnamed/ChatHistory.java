package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The saved chat history of one server: JSON {"saved": ms, "chats": [{"key": "p:uid" or "c:cid",
 * "lines": [{id, time, senderId, senderName, senderUid, text, outgoing}]}]}, encrypted with
 * Cipher under "chat/" + key, in the EventLog's file for the key.
 */
public final class ChatHistory {
    private ChatHistory() {
    }

    public static void save(EventLog log, String key, Map history, long time) {
        try {
            JSONArray chats = new JSONArray();
            for (Map.Entry entry : (Iterable<Map.Entry>) history.entrySet()) {
                ChatKey chat = (ChatKey) entry.getKey();
                JSONArray lines = new JSONArray();
                for (Object o : (List) entry.getValue()) {
                    ChatLogEntry line = (ChatLogEntry) o;
                    lines.put(new JSONObject().put("id", line.id).put("time", line.time).put("senderId", line.senderId)
                            .put("senderName", line.senderName).put("senderUid", line.senderUid).put("text", line.text)
                            .put("outgoing", line.outgoing));
                }
                chats.put(new JSONObject().put("key", chat.userId != null ? "p:" + chat.userId : "c:" + chat.channelId)
                        .put("lines", lines));
            }
            String json = new JSONObject().put("saved", time).put("chats", chats).toString();
            File file = log.fileFor(key);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Cipher.encrypt(json, "chat/" + key).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            ChatLog.log("The chat history can't be saved: " + e.getClass().getSimpleName(), true);
        }
    }

    /** Reads what save wrote (after decryption): chat key -> list of ChatLogEntry, in saved order. */
    public static LinkedHashMap parse(String json) throws org.json.JSONException {
        LinkedHashMap history = new LinkedHashMap();
        JSONArray chats = new JSONObject(json).getJSONArray("chats");
        for (int i = 0; i < chats.length(); i++) {
            JSONObject chat = chats.getJSONObject(i);
            String name = chat.getString("key");
            ChatKey key = name.startsWith("p:") ? new PrivateChatTarget(name.substring(2)) : new GroupChatKey(Integer.parseInt(name.substring(2)));
            JSONArray lines = chat.getJSONArray("lines");
            ArrayList entries = new ArrayList();
            for (int j = 0; j < lines.length(); j++) {
                JSONObject line = lines.getJSONObject(j);
                entries.add(new ChatLogEntry(line.getLong("id"), line.getLong("time"), line.optInt("senderId"),
                        line.optString("senderName"), line.optString("senderUid"), line.optString("text"), null,
                        line.optBoolean("outgoing")));
            }
            history.put(key, entries);
        }
        return history;
    }
}
