// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TrackedLayout {
    public Object lastBounds;
    public boolean lastFlag;
    public Object lastIntBounds;
    public Object lastLayout;
    public boolean measured;
    public Host owner;
    public static LayoutSnapshot snapshot;
}
