package unnamed;

/** The private chat to open with one client, by unique id (a private chat key). */
public final class CallTarget extends PrivateChatTarget {
    public CallTarget(String userId) {
        super(userId);
    }
}
