// Stand-in for kotlin.collections.CollectionsKt.listOf.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static List of(Object[] items) {
        return Arrays.asList(items);
    }

    public static List singleton(Object item) {
        return Collections.singletonList(item);
    }
}
