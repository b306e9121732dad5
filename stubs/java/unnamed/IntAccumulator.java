// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class IntAccumulator {
    public int accumulate(int p0, int p1, Object p2) { return 0; }
}
