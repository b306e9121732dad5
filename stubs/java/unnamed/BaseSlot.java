// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class BaseSlot {
    public BaseSlot(Object p0) {}
    protected BaseSlot() {}
}
