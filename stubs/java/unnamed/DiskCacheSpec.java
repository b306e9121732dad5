// Stand-in for Coil's DiskCache.Builder result (written from CacheFactory).
package unnamed;

public class DiskCacheSpec {
    public final long maxSize;
    public final FileStore fileSystem;
    public final StoragePath directory;

    public DiskCacheSpec(long maxSize, FileStore fileSystem, StoragePath directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }

    public DiskLruCache build() {
        return new DiskLruCache(directory.toFile(), maxSize);
    }
}
