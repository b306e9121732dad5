// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FocusOffset {
    public FocusOffset(float p0, long p1) {}
    protected FocusOffset() {}
}
