// Stand-in for Coil's DiskLruCache as the picture saver sees it (get by key); DiskLruCache is the implementation.
package unnamed;

public abstract class BlobCache {
    public abstract CacheSnapshot get(String key);
}
