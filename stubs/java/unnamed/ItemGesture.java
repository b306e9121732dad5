// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ItemGesture {
    public ItemGesture(Object p0, Object p1, Object p2) {}
    protected ItemGesture() {}
}
