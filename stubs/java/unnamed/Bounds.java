// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Bounds {
    public static Bounds ZERO;
    public Object bottom;
    public Object height;
    public PlacementHost host;
    public Object left;
    public Object offsetCorrection;
    public Object right;
    public Object top;
    public Object width;
    public Bounds(Object p0, Object p1, Object p2, Object p3) {}
    protected Bounds() {}
    public Object placeAt(Object p0, float p1, Object p2) { return null; }
}
