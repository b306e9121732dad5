// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class CallScheduler {
    public Object schedule(Object p0, Object p1, long p2, Object p3) { return null; }
}
