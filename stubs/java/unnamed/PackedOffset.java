// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PackedOffset {
    public long packed;
    public PackedOffset(long p0) {}
    protected PackedOffset() {}
}
