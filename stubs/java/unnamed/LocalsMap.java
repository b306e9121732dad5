// Stand-in for the Compose runtime's PersistentCompositionLocalMap (a composition's local values).
package unnamed;

import java.util.HashMap;

public class LocalsMap {
    final HashMap<Object, Object> values;

    LocalsMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    /** The value of local here, else its default. */
    public final Object get(Object local) {
        if (values.containsKey(local)) return values.get(local);
        return local instanceof CompositionLocal ? ((CompositionLocal) local).defaultValue() : null;
    }

    /** A new map with the given ProvidedValue (or array/list of them) on top of this one. */
    final CompositionLocals with(Object provided) {
        HashMap<Object, Object> m = new HashMap<>(values);
        if (provided instanceof ProvidedValue) {
            m.put(((ProvidedValue) provided).local, ((ProvidedValue) provided).value);
        } else if (provided instanceof Object[]) {
            for (Object p : (Object[]) provided) m.put(((ProvidedValue) p).local, ((ProvidedValue) p).value);
        } else if (provided instanceof Iterable) {
            for (Object p : (Iterable<?>) provided) m.put(((ProvidedValue) p).local, ((ProvidedValue) p).value);
        }
        return new CompositionLocals(m);
    }
}
