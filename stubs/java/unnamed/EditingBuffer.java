// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class EditingBuffer {
    public int composingEnd;
    public int composingStart;
    public TextSource text;
    public Object setComposition(int p0, int p1) { return null; }
}
