// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class MeasuredSize extends Bounds {
    public MeasuredSize(Object p0) {}
    public MeasuredSize(int p0, int p1, byte p2) {}
    protected MeasuredSize() {}
}
