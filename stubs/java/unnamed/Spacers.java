// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Spacers {
    public static Object spacer(Object p0, Object p1, int p2) { TextViews.spacer(p1, p0); return null; }
}
