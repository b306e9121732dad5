// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class CachedSize {
    public Object height;
    public Object width;
    public CachedSize(int p0, int p1) {}
    protected CachedSize() {}
}
