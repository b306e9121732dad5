// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextHelpers {
    public static String afterLast(Object p0, char p1, Object p2) { String s = p0.toString(); int i = s.lastIndexOf(p1); return i < 0 ? String.valueOf(p2) : s.substring(i + 1); }
    public static String beforeLast(Object p0, char p1) { String s = p0.toString(); int i = s.lastIndexOf(p1); return i < 0 ? s : s.substring(0, i); }
    public static int indexOf(Object p0, char p1, int p2, int p3) { return p0.toString().indexOf(p1, p2); }
    public static boolean isBlank(Object p0) { return p0 == null || p0.toString().trim().isEmpty(); }
    public static String trimChar(Object p0, char p1) { String s = p0.toString(); int a = 0, b = s.length(); while (a < b && s.charAt(a) == p1) a++; while (b > a && s.charAt(b - 1) == p1) b--; return s.substring(a, b); }
    public static CharSequence trimText(Object p0) { return p0.toString().trim(); }
    public static CharSequence trimmed(Object p0) { return p0.toString().trim(); }
    public static String truncate(int p0, Object p1) { String s = p1.toString(); return s.length() <= p0 ? s : s.substring(0, p0); }
}
