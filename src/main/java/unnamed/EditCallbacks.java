package unnamed;

/** A text input session's edit callbacks (kind 3). */
public final class EditCallbacks {
    public final Object state;
    public final EditHandler onEdit;
    public final SessionLink link;
    public final byte kind;

    public EditCallbacks(Object state, EditHandler onEdit, SessionLink link, byte kind) {
        this.state = state;
        this.onEdit = onEdit;
        this.link = link;
        this.kind = kind;
    }
}
