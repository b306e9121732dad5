// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LongTransform {
    public Object apply(long p0, Object p1, Object p2) { return null; }
}
