// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class BaseMeasurable extends Bounds {
    public IntMap cachedAlignmentLines;
    public NodeWrapper wrapper;
    public BaseMeasurable(Object p0) {}
    protected BaseMeasurable() {}
    public int getAlignmentLinePosition(AlignmentLine p0) { return 0; }
    public int maxIntrinsicHeight(int p0) { return 0; }
    public int maxIntrinsicWidth(int p0) { return 0; }
    public Bounds measure(long p0) { return null; }
    public int minIntrinsicHeight(int p0) { return 0; }
    public int minIntrinsicWidth(int p0) { return 0; }
    public Object placeResult(Object p0) { return null; }
    public void reset() {  }
    public Object setConstraints(long p0) { return null; }
}
