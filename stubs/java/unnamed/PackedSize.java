// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PackedSize {
    public Object packed;
    public Object packedValue;
    public PackedSize(long p0) {}
    protected PackedSize() {}
    public static boolean areEqual(Object p0, long p1) { return false; }
}
