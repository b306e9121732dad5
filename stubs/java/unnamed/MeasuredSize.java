// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class MeasuredSize {
    public MeasuredSize(Object p0) {}
    public MeasuredSize(int p0, int p1, byte p2) {}
    protected MeasuredSize() {}
}
