// Stand-in for a default object made by Coil's default lambdas (written from CacheFactory).
package unnamed;

public class DefaultEntry {
}
