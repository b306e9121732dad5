// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class OffsetRange {
    public OffsetRange(int p0, Object p1) {}
    protected OffsetRange() {}
}
