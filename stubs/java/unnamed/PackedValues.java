// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PackedValues {
    public static boolean areEqual(long p0, long p1) { return p0 == p1; }
    public static boolean equal(long p0, long p1) { return p0 == p1; }
}
