// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PackedOffset {
    public Object packed;
    public PackedOffset(long p0) {}
    protected PackedOffset() {}
}
