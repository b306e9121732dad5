// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FocusTarget {
    public Object selection;
    public Object text;
    public static Object copy(Object p0, Object p1, Object p2, int p3) { return null; }
    public long localToRoot(long p0) { return 0; }
}
