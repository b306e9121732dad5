// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class SearchUtil {
    public static int indexOf(Object p0, Object p1) { return 0; }
}
