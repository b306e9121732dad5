// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class BoxLayout {
    public static Object box(Object p0, Object p1, int p2) { return null; }
    public static BoxPolicy rememberBox(Object p0, boolean p1) { return null; }
}
