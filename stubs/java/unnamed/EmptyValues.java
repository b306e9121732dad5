// Stand-in for the Kotlin empty map (emptyMap()) as Compose UI hands it on.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class EmptyValues extends AbstractMap<Object, Object> {
    public static final EmptyValues emptyMap = new EmptyValues();
    public static final Map EMPTY = emptyMap, EMPTY_MAP = emptyMap, INSTANCE = emptyMap;

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() { return Collections.emptySet(); }
}
