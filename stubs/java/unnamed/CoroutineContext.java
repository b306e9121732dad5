// Stand-in for kotlin.coroutines.CoroutineContext under another name.
package unnamed;

public interface CoroutineContext extends lz {
    Object get(Object key);

    default Object n(Object key) {
        return get(key);
    }
}
