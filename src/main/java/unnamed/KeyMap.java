package unnamed;

/** A map from keys to registry entries. */
public class KeyMap extends java.util.HashMap {
    public Object put(Object key, StateEntry entry) {
        return super.put(key, entry);
    }
}
