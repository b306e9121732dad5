package unnamed;

import java.util.Set;

/** What one server command changed in the chat store. */
public final class ChatUpdate {
    /** The chats whose log or title changed. */
    public final Set changedChats;
    /** The chat target (first) and the new ChatLogEntry (second), or null. */
    public final Parameter message;
    public final Poke poke;

    public ChatUpdate(Set changedChats, Parameter message, Poke poke) {
        this.changedChats = changedChats;
        this.message = message;
        this.poke = poke;
    }
}
