// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PointerSuspend {
    public PointerSuspend(Object p0, Object p1, byte p2) {}
    protected PointerSuspend() {}
}
