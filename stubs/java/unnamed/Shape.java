// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Shape extends PaintParams {
    public Object setColor(long p0) { return null; }
}
