// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ConstraintPacker {
    public static Object pack(int p0, int p1, int p2, int p3) { return null; }
}
