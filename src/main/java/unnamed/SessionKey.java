package unnamed;

/** Key under which a session's info is found among its ancestors. */
public final class SessionKey {
    public static final Object KEY = new Object();
}
