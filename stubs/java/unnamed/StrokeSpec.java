// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class StrokeSpec extends PaintStyleSpec {
    public int cap;
    public int join;
    public float miter;
    public v8 pathEffect;
    public float width;
}
