// Stand-in for Compose UI's TextLayoutResult as AppHelpers.kt reads it (input text, multi-paragraph, line and
// cursor queries). The stand-in lays out no text: queries answer for a single empty line.
package unnamed;

public class sj2 {
    public final Input a = new Input();
    public u81 b = new u81();

    public static class Input { public final Text a = new Text(); }
    public static class Text { public String f = ""; }

    /** Paragraph direction at offset. */
    public int a(int offset) { return 0; }
    /** Bidi run direction at offset. */
    public int h(int offset) { return 0; }
    /** Start offset of line. */
    public int g(int line) { return 0; }
    /** Cursor/box rectangle of the character at offset. */
    public br1 b(int offset) { return new br1(0f, 0f, 0f, 0f); }
}
