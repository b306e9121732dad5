// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class oo1 {
    public oo1(float p0, Object p1) {}
    protected oo1() {}
}
