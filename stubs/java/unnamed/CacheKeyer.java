// Stand-in for Coil's Keyer (written from CacheKeyFactory).
package unnamed;

public interface CacheKeyer {
    String key(Object data, RequestOptions options);
}
