package unnamed;

/** A text field's line limits (min, max) and the default mask. */
public final class KeyboardSettings {
    public final int minLines;
    public final int maxLines;

    public KeyboardSettings(int minLines, int maxLines, int mask) {
        this.minLines = minLines;
        this.maxLines = maxLines;
    }
}
