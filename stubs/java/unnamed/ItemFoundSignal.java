// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ItemFoundSignal extends RuntimeException {
    public ItemFoundSignal(Object p0, Object p1) {}
    protected ItemFoundSignal() {}
}
