package unnamed;

/** Info found among a session's ancestors. */
public interface SessionInfo {
}
