// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class MeasureContext {
    public MeasureOutcome layout(int p0, int p1, Object p2, Object p3) { return null; }
}
