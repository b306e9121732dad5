package unnamed;

/** Lets callbacks reach a session made after them. */
public final class SessionLink {
    public ActiveSession session;
}
