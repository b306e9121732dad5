// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PathBuilderHolder {
    public PathBuilderHolder(Object p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {}
    protected PathBuilderHolder() {}
    public Object build() { return null; }
}
