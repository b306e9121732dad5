// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ParagraphSlot {
    public TextParagraph paragraph;
    public float top;
    public int toLocalIndex(int p0) { return 0; }
}
