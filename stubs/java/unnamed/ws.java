// Stand-in for Kotlin's compareBy(selectors) under a renamed name.
package unnamed;

import java.util.Comparator;

public class ws implements Comparator<Object> {
    final dj0[] selectors;

    public ws(dj0[] selectors) {
        this.selectors = selectors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object x, Object y) {
        for (dj0 s : selectors) {
            Comparable a = (Comparable) s.f(x), b = (Comparable) s.f(y);
            int r = a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b);
            if (r != 0) return r;
        }
        return 0;
    }
}
