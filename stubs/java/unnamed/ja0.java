// Stand-in for kotlin.coroutines.EmptyCoroutineContext (ja0.e) and CombinedContext: an immutable key -> element map.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ja0 implements ExecutionContext {
    public static final ja0 e = new ja0(new LinkedHashMap<>());

    private final Map<Object, Object> elements;

    private ja0(Map<Object, Object> elements) {
        this.elements = elements;
    }

    @Override
    public Object get(Object key) {
        return elements.get(key);
    }

    /** Adds an element (ContextElement, dispatcher, job) or all elements of another context; later ones win. */
    public ja0 plus(Object other) {
        if (other == null || other == e) return this;
        Map<Object, Object> map = new LinkedHashMap<>(elements);
        if (other instanceof ja0) {
            map.putAll(((ja0) other).elements);
        } else if (other instanceof ContextElement) {
            map.put(((ContextElement) other).key, other);
        } else if (other instanceof ContextScope) {
            return plus(((ContextScope) other).context());
        } else {
            throw new IllegalArgumentException("Not a context element: " + other);
        }
        return new ja0(map);
    }

    /** The context itself, or a new context holding the given element. */
    public static ja0 of(Object contextOrElement) {
        return contextOrElement instanceof ja0 ? (ja0) contextOrElement : e.plus(contextOrElement);
    }

    @Override
    public String toString() {
        return elements.values().toString();
    }
}
