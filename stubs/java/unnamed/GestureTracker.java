// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class GestureTracker {
    public GestureTracker(Object p0, Object p1) {}
    protected GestureTracker() {}
}
