// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class IntrinsicsPolicy {
    public int maxHeight(int p0, Object p1, int p2) { return 0; }
    public int maxWidth(int p0, Object p1, int p2) { return 0; }
    public int minHeight(int p0, Object p1, int p2) { return 0; }
    public int minWidth(int p0, Object p1, int p2) { return 0; }
}
