package unnamed;

/** The server session a channel form works on (for ordering under a parent). */
public interface ServerSession {
}
