// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PackedSize {
    public long packed;
    public Object packedValue;
    public PackedSize(long p0) {}
    protected PackedSize() {}
    public static boolean areEqual(Object p0, long p1) { return p0 instanceof Long && (Long) p0 == p1; }
}
