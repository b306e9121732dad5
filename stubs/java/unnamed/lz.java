// Stand-in for kotlin.coroutines.CoroutineContext (Kotlin name; n(key) is get).
package unnamed;

public interface lz {
    Object n(Object key);
}
