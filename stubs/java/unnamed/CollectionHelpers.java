// Stand-in for kotlin.collections firstOrNull/plus.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionHelpers {
    public static Object firstOrNull(List list) {
        return CollectionUtils.firstOrNull(list);
    }

    public static List plus(Collection list, Object element) {
        return CollectionUtils.plus(list, element);
    }
}
