// Stand-in for the Compose runtime's ScopeMap (a key's value or values).
package unnamed;

import java.util.HashMap;

public class ScopeMap {
    public final HashMap map = new HashMap();

    public Object get(Object key) {
        return map.get(key);
    }

    @SuppressWarnings("unchecked")
    public void put(Object key, Object value) {
        map.put(key, value);
    }
}
