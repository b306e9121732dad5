// Stand-in for kotlin.collections.listOf(element).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListHelpers {
    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }
}
