// Stand-in for a map from node keys to entries (movable content bookkeeping).
package unnamed;

import java.util.HashMap;

public class EntryMap {
    final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }
}
