// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class IntTransform {
    public Object apply(int p0, int p1) { return null; }
}
