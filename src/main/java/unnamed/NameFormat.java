package unnamed;

/** Names shown before the server sends the real one. */
public final class NameFormat {
    private NameFormat() {
    }

    /** defaultName(5, "Channel ") is "Channel 5". */
    public static String defaultName(int id, String prefix) {
        return prefix + id;
    }
}
