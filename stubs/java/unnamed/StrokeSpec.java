// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class StrokeSpec {
    public Object cap;
    public Object join;
    public float miter;
    public v8 pathEffect;
    public Object width;
}
