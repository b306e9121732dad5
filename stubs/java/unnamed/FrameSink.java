// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class FrameSink {
    public FrameSink(Object p0, Object p1, Object p2) {}
    protected FrameSink() {}
}
