// Stand-in for kotlin.collections collectionSizeOrDefault(10).
package unnamed;

import java.util.Collection;

public final class Iterables {
    public static int sizeHint(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
