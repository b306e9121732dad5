// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextJoiner {
    public static String joinToString(Object p0, Object p1, Object p2, int p3) { StringBuilder b = new StringBuilder(); for (Object o : (Iterable) p0) { if (b.length() > 0) b.append(p1); b.append(o); } return b.toString(); }
}
