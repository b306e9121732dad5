/*
 * Holds, for its owner, a value and a delegate that are filled in later. Both are volatile, so a
 * write on one thread is seen by reads on other threads.
 */
package unnamed;

public final class ResourceCache
{
	public volatile Object lazyValue;
	
	public volatile CachedDelegate lazyDelegate;
	
	public final CacheOwner owner;
	
	public
	ResourceCache(CacheOwner owner) {
		this.owner = owner;
	}
}
