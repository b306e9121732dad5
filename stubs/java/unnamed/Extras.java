// Stand-in for Coil's Options extras lookup (written from CacheKeyFactory).
package unnamed;

public abstract class Extras {
    public static Object get(RequestOptions options, ColorKey key) {
        Object value = options.extras == null ? null : options.extras.get(key);
        return value != null ? value : key.defaultValue;
    }
}
