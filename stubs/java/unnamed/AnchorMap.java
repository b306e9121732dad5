// Stand-in for Compose's DraggableAnchors: the anchored values and their positions.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnchorMap {
    public final Map positions = new LinkedHashMap();
    public final Map anchors = positions;

    public Object hasAnchorFor(Object value) { return positions.containsKey(value); }

    public float positionOf(Object value) {
        Object p = positions.get(value);
        return p instanceof Number ? ((Number) p).floatValue() : Float.NaN;
    }
}
