// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class n12 {
    public Object a(Object p0, Object p1) { return null; }
}
