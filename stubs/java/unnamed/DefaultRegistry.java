// Stand-in for Coil's ComponentRegistry default (written from CacheFactory).
package unnamed;

public class DefaultRegistry {
}
