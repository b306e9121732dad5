// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class GestureLoop {
    public GestureLoop(Object p0, Object p1) {}
    protected GestureLoop() {}
}
