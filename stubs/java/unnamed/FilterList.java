// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FilterList {
    public static Object clear(Object p0, Object p1) { return null; }
}
