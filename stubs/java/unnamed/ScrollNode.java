// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ScrollNode {
    public boolean focusPending;
    public Action focusedBounds;
    public RequestQueue requests;
    public long size;
    public Object destinationFor(Object p0, long p1) { return null; }
    public static boolean fitsInView(Object p0, Object p1, long p2, long p3, int p4) { return false; }
    public long offsetFor(Object p0, Object p1, long p2) { return 0; }
    public Object viewport() { return null; }
}
