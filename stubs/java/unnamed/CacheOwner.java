// Stand-in for the owner of a ResourceCache (type only).
package unnamed;

public class CacheOwner {
}
