// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextMatching {
    public static boolean endsWith(Object p0, Object p1, boolean p2) { String s = p0.toString(), x = p1.toString(); return s.regionMatches(p2, s.length() - x.length(), x, 0, x.length()); }
    public static boolean equalsText(Object p0, Object p1) { return java.util.Objects.equals(p0, p1); }
    public static String replace(Object p0, Object p1, Object p2, boolean p3) { String s = p0.toString(), o = p1.toString(), n = p2.toString(); return p3 ? java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(o), java.util.regex.Pattern.CASE_INSENSITIVE).matcher(s).replaceAll(java.util.regex.Matcher.quoteReplacement(n)) : s.replace(o, n); }
    public static boolean startsWith(Object p0, Object p1, boolean p2) { String s = p0.toString(), x = p1.toString(); return s.regionMatches(p2, 0, x, 0, x.length()); }
}
