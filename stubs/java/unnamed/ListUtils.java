// Stand-in for kotlin.collections builders (listOf, listOfNotNull, buildList).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static ArrayList listOfNotNull(Object[] items) {
        ArrayList out = new ArrayList();
        for (Object o : items) if (o != null) out.add(o);
        return out;
    }

    public static NodeCollection newBuilder() {
        return new NodeCollection();
    }

    public static NodeCollection build(NodeCollection builder) {
        return builder;
    }
}
