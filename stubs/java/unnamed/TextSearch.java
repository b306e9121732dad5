// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextSearch {
    public static boolean contains(Object p0, Object p1, boolean p2) { String s = p0.toString(), x = p1.toString(); return p2 ? s.toLowerCase(java.util.Locale.ROOT).contains(x.toLowerCase(java.util.Locale.ROOT)) : s.contains(x); }
}
