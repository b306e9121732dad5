package unnamed;

/** Text typed by one key press, and where the cursor goes after it. */
public final class KeyString {
    public final String text;
    public final int cursor;

    public KeyString(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}
