// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class IntTransform {
    public int apply(int p0, int p1) { return 0; }
}
