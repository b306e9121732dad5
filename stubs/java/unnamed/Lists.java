// Stand-in for kotlin.collections list helpers (listOf, flatten, joinToString) and Modifier.clip.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }

    public static List of(Object[] items) {
        return Arrays.asList(items);
    }

    public static List ofOne(Object item) {
        return Collections.singletonList(item);
    }

    public static ArrayList flatten(List lists) {
        ArrayList out = new ArrayList();
        // The one caller (ComposeSlotLambda's parent picker) hands H's already flat channel rows: items that
        // are not collections pass through as they are.
        for (Object l : lists) {
            if (l instanceof java.util.Collection) out.addAll((java.util.Collection) l);
            else out.add(l);
        }
        return out;
    }

    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** Modifier.clip(shape): the plain stand-in draws no clip. */
    @SuppressWarnings("unchecked")
    public static <T> T clip(Object modifier, Object shape) {
        return (T) modifier;
    }
}
