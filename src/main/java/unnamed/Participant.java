package unnamed;

/** A chat partner listed in the call: the partner's id and the chat's title (a chat entry, keyed by the id, with no node). */
public class Participant extends ChannelEntry {
    public final String id;

    public Participant(String id, String title) {
        super(null, id, 0, title);
        this.id = id;
    }
}
