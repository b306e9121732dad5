// Stand-in for cached Material icons and Kotlin's toMap over the app's own pairs.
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
