package unnamed;

/** A chat partner listed in the call: the partner's id and the chat's title. */
public class Participant {
    public final String id;
    public final String title;

    public Participant(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
