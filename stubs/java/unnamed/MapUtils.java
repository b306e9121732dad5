// Stand-in for kotlin.collections.MapsKt (toMap, mapOf) over the app's own pairs.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    /** toMap(pairs): a map from a list of Parameter/ValuePair pairs (first -> second). */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap out = new LinkedHashMap();
        for (Object p : pairs) out.put(Pair.firstOf(p), Pair.secondOf(p));
        return out;
    }

    public static Map mapOf(Object... pairs) {
        LinkedHashMap out = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (Object p : pairs) out.put(Pair.firstOf(p), Pair.secondOf(p));
        return out;
    }
}
