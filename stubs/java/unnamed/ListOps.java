// Stand-in for kotlin.collections plus/first/sortedWith.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListOps {
    public static List concat(Collection list, Iterable other) {
        return CollectionUtils.plus(list, other);
    }

    public static Object first(List list) {
        return CollectionUtils.first(list);
    }

    public static List sortedWith(Iterable items, Object comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }
}
