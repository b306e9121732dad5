// Stand-in for the Compose runtime's SaveableStateHolderImpl under a renamed name: registry holds the
// entries of the keys shown now, pending the saved states of keys not shown.
package unnamed;

import java.util.LinkedHashMap;

public class KeyedStateHolder {
    public final KeyMap registry = new KeyMap();
    public final LinkedHashMap<Object, Object> pending = new LinkedHashMap<>();
}
