// Stand-in for kotlin.collections first() (Kotlin name).
package unnamed;

import java.util.List;

public final class hr {
    public static Object firstOf(List list) {
        return CollectionUtils.first(list);
    }

    public static Object u0(List list) {
        return CollectionUtils.first(list);
    }
}
