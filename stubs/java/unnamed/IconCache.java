// Stand-in for cached Material icons and two Kotlin collection helpers (mapCapacity, toMap).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class IconCache {
    public static IconPainter pause;
    public static IconPainter videocam;
    private static IconPainter volumeOff;

    public static IconPainter volumeOff() {
        if (volumeOff == null) volumeOff = new IconPainter("Filled.VolumeOff");
        return volumeOff;
    }

    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1f) : Integer.MAX_VALUE;
    }

    // Pairs (Parameter first/second) to a LinkedHashMap in order.
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object o : pairs) {
            Parameter p = (Parameter) o;
            map.put(p.first, p.second);
        }
        return map;
    }
}
