// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class DrawArea {
    public DrawContext context;
    public long size() { return 0L; }
}
