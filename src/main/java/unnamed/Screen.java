package unnamed;

/** Screens the main content can show. */
public enum Screen {
    CALL, CHAT
}
