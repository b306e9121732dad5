// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LongTransform {
    public long apply(long p0, Object p1, Object p2) { return 0; }
}
