// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class BoxLayout {
    public static Object box(Object p0, Object p1, int p2) { TextViews.box(p1, p0); return null; }
    public static GroupPolicy rememberBox(Object p0, boolean p1) { return GroupPolicy.box(p0); }
}
