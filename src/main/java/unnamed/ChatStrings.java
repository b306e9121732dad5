package unnamed;

/** The texts chat formatting needs, read once through the activity so they follow its locale. */
public final class ChatStrings {
    public static volatile LocalizedStrings strings;

    private ChatStrings() {
    }
}
