// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Paint {
    public Style input;
    public Brush paragraphs;
    public long size;
    public boolean hasVisualOverflow() { return false; }
    public float measureText(Object p0) { return 0; }
    public PathHolder pathFor(int p0, int p1) { return null; }
    public Object setColor(Object p0) { return null; }
    public Object setShadowLayer(float p0, float p1, float p2, Object p3) { return null; }
}
