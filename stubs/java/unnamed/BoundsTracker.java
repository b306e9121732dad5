// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class BoundsTracker {
    public Object bounds;
    public Object nodes;
    public Object indexOf(Object p0) { return null; }
}
