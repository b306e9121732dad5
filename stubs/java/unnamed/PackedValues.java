// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PackedValues {
    public static Object areEqual(long p0, long p1) { return null; }
    public static Object equal(long p0, long p1) { return null; }
}
