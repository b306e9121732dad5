// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SearchUtil {
    public static int indexOf(Object p0, Object p1) { Object[] a = (Object[]) p0; for (int i = 0; i < a.length; i++) if (java.util.Objects.equals(a[i], p1)) return i; return -1; }
}
