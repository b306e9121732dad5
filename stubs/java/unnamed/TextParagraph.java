// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextParagraph {
    public TextLayoutWrapper layout;
    public CharSequence text;
}
