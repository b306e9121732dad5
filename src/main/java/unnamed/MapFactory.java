package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Ordered maps from KeyValue entries, and a hash map capacity for an expected size. */
public final class MapFactory {
    private MapFactory() {}

    public static Map of(KeyValue... entries) {
        LinkedHashMap map = new LinkedHashMap(capacityFor(entries.length));
        for (KeyValue entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }

    public static int capacityFor(int size) {
        if (size < 3) return size + 1;
        return size < 1073741824 ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
