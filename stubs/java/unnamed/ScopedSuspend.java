// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ScopedSuspend {
    public ScopedSuspend(Object p0, Object p1, byte p2) {}
    public ScopedSuspend(Object p0, Object p1, Object p2, Object p3) {}
    protected ScopedSuspend() {}
}
