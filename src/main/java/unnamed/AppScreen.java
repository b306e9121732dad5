package unnamed;

/** The call screen's pages by name. */
public final class AppScreen {
    public static final CallPage CHAT = CallPage.CHAT;
}
