// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ScopedAction {
    public ScopedAction(Object p0, Object p1, Object p2, byte p3) {}
    protected ScopedAction() {}
}
