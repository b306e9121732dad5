// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextAlignment {
    public TextAlignment(int p0) {}
    protected TextAlignment() {}
}
