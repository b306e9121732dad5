// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PositionProvider {
    public long calculatePosition(Object p0, long p1, Object p2, long p3) { return 0; }
}
