// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SolidBrush {
    public SolidBrush(long p0) {}
    protected SolidBrush() {}
}
