// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class IntOffsets {
    public static Object plus(long p0, Object p1) { return null; }
}
