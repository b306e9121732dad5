// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class BaseSlot {
    public Object owner;
    public BaseSlot(Object p0) {}
    protected BaseSlot() {}
    public int getType() { return 0; }
}
