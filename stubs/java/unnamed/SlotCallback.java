// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SlotCallback {
    public SlotCallback(Object p0, byte p1) {}
    protected SlotCallback() {}
}
