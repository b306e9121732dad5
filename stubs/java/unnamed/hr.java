// Stand-in for kotlin.collections first() and sortedWith (Kotlin name u0 for both).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class hr {
    public static Object firstOf(List list) {
        return CollectionUtils.first(list);
    }

    public static Object u0(List list) {
        return CollectionUtils.first(list);
    }

    public static List u0(Iterable items, Comparator comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }
}
