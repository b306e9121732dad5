// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PackedLongs {
    public static Object areEqual(Object p0, long p1) { return null; }
}
