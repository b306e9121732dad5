// Stand-in for a Compose UI piece (written from its callers): a boxed Offset, x's float bits high, y's low.
package unnamed;

public class PackedOffset {
    public long packed;
    public PackedOffset(long p0) { packed = p0; }
    protected PackedOffset() {}
}
