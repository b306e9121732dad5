// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TextSearch {
    public static Object contains(Object p0, Object p1, boolean p2) { return null; }
}
