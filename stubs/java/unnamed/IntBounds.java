// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class IntBounds {
    public int bottom;
    public int left;
    public int right;
    public int top;
    public int height() { return bottom - top; }
}
