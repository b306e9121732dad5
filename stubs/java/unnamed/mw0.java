// Stand-in for Compose UI's LayoutCoordinates (Q = local to root, v = root to local): the stand-in's
// coordinates are the identity.
package unnamed;

public class mw0 {
    public long Q(long local) { return local; }
    public long v(long root) { return root; }
}
