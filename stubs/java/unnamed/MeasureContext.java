// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class MeasureContext {
    public Object layout(int p0, int p1, Object p2, Object p3) { return null; }
}
