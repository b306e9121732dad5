// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ScrollLayout {
    public Object scrollScope;
    public Object dispatchScroll(Object p0, long p1, int p2) { return null; }
    public long reverseIfNeeded(Object p0) { return 0; }
    public float toFloat(Object p0) { return 0; }
    public Object toOffset(float p0) { return null; }
}
