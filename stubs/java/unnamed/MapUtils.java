// Stand-in for kotlin.collections.MapsKt (mapCapacity, toMap).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    public static int mapCapacity(int expected) {
        if (expected < 0) return expected;
        if (expected < 3) return expected + 1;
        if (expected < 1 << 30) return (int) (expected / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    /** toMap(pairs): a map from a list of Parameter/ValuePair pairs (first -> second). */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap out = new LinkedHashMap();
        for (Object p : pairs) out.put(Pair.firstOf(p), Pair.secondOf(p));
        return out;
    }

    public static Map mapOf(Object... pairs) {
        LinkedHashMap out = new LinkedHashMap(mapCapacity(pairs.length));
        for (Object p : pairs) out.put(Pair.firstOf(p), Pair.secondOf(p));
        return out;
    }
}
