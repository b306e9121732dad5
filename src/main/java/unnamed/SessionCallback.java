package unnamed;

/** Callback of a text input session at a position. */
public final class SessionCallback {
    public final Session session;
    public final Object position;

    public SessionCallback(Session session, Object position) {
        this.session = session;
        this.position = position;
    }
}
