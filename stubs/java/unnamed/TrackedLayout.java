// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TrackedLayout {
    public Object lastBounds;
    public Object lastFlag;
    public Object lastIntBounds;
    public Object lastLayout;
    public Object measured;
    public Object owner;
    public static LayoutSnapshot snapshot;
}
