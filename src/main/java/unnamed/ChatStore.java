package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * The chats of the connection: one log per chat (capped at 300 lines), the titles and nicknames
 * of private chats, and the open chats' queues. apply turns a server command into a ChatUpdate.
 */
public final class ChatStore {
    public final LinkedHashMap messages = new LinkedHashMap();
    /** unique id -> title of the private chat (the nickname), in opening order */
    public final LinkedHashMap titles = new LinkedHashMap();
    /** The same map as titles, under the name RegisterPeerAction and DispatchTask use. */
    public final LinkedHashMap names = titles;
    /** The same map as messages: a chat the user opens gets an empty log (RegisterPeerAction), closing removes it (StringWrapper). */
    public final LinkedHashMap queues = messages;
    /** return code -> text of a message still waiting for the server's answer */
    public final HashMap pending = new HashMap();
    /** chat key -> index of the last line read */
    public final HashMap indexes = new HashMap();
    public long nextId = 1L;
    /** The last private-message targets (clientId, uniqueId), at most 20. */
    public final RecentDeque recentTargets = new RecentDeque();

    public final ChatUpdate apply(StreamEvent event, ServerModel model) {
        Map params = event.params();
        switch (event.name) {
            case "notifytextmessage": {
                String text = str(params.get("msg"));
                int mode = parseInt(params.get("targetmode"), 2);
                int invokerId = parseInt(params.get("invokerid"), 0);
                String invokerName = str(params.get("invokername"));
                String invokerUid = str(params.get("invokeruid"));
                boolean outgoing = invokerId != 0 && invokerId == model.ownClientId;
                ChatKey key;
                if (mode == 1) {
                    String uid = invokerUid;
                    String nickname = invokerName;
                    if (outgoing) {
                        // The echo of an own private message names the counterpart as target.
                        ClientInfo other = (ClientInfo) model.clients.get(parseInt(params.get("target"), 0));
                        if (other == null) {
                            return empty();
                        }
                        uid = other.uniqueId;
                        nickname = other.nickname;
                    }
                    key = new PrivateChatTarget(uid);
                    names.put(uid, nickname);
                    titles.put(uid, nickname);
                } else if (mode == 3) {
                    key = new GroupChatKey(0);
                } else {
                    ClientInfo own = model.getSelfClient();
                    key = new GroupChatKey(own != null ? own.channelId : 0);
                }
                long id = nextId++;
                ChatLogEntry entry = new ChatLogEntry(id, System.currentTimeMillis(), invokerId, invokerName, invokerUid, text, null, outgoing);
                MessageBuffer buffer = (MessageBuffer) messages.get(key);
                if (buffer == null) {
                    buffer = new MessageBuffer();
                    messages.put(key, buffer);
                }
                buffer.add(entry);
                while (buffer.count > 300) {
                    buffer.removeFirst();
                }
                LinkedHashSet changed = new LinkedHashSet();
                changed.add(key);
                return new ChatUpdate(changed, new Parameter(key, entry), null);
            }
            case "notifyclientpoke":
                return new ChatUpdate(Collections.emptySet(), null,
                        new Poke(nextId++, System.currentTimeMillis(), str(params.get("invokername")), str(params.get("msg"))));
            case "notifycliententerview":
            case "notifyclientupdated": {
                // A private chat's title follows the other client's nickname.
                LinkedHashSet changed = new LinkedHashSet();
                for (Object o : event.entries) {
                    Map item = (Map) o;
                    String nickname = (String) item.get("client_nickname");
                    String uid = (String) item.get("client_unique_identifier");
                    if (uid == null) {
                        ClientInfo client = (ClientInfo) model.clients.get(parseInt(item.get("clid"), 0));
                        uid = client != null ? client.uniqueId : null;
                    }
                    if (nickname != null && uid != null && titles.containsKey(uid) && !nickname.equals(titles.get(uid))) {
                        titles.put(uid, nickname);
                        names.put(uid, nickname);
                        changed.add(new PrivateChatTarget(uid));
                    }
                }
                return new ChatUpdate(changed, null, null);
            }
            default:
                return empty();
        }
    }

    private static ChatUpdate empty() {
        return new ChatUpdate(Collections.emptySet(), null, null);
    }

    private static String str(Object o) {
        return o != null ? (String) o : "";
    }

    private static int parseInt(Object o, int fallback) {
        try {
            return o != null ? Integer.parseInt((String) o) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
