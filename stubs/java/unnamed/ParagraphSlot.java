// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ParagraphSlot {
    public TextParagraph paragraph;
    public Object top;
    public int toLocalIndex(int p0) { return 0; }
}
