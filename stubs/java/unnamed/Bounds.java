// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Bounds extends Placeable {
    public static Bounds ZERO;
    public float bottom;
    public int height;
    public PlacementHost host;
    public float left;
    public Object offsetCorrection;
    public float right;
    public float top;
    public int width;
    public Bounds(Object p0, Object p1, Object p2, Object p3) {}
    protected Bounds() {}
    public Object measure(Object p0) { return null; }
    public Object placeAt(Object p0, float p1, Object p2) { return null; }
    public int toTransformed(int p0) { return 0; }
    public Bounds translate(long p0) { return null; }
}
