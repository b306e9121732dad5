// Stand-in for Coil's DiskLruCache.Snapshot (written from CacheEditor and ScopedTask).
package unnamed;

public class Snapshot extends CacheSnapshot {
    public final DiskLruCache cache;

    public Snapshot(DiskLruCache cache, CacheEditor entry) {
        super(entry);
        this.cache = cache;
    }

    public FileHandle file(int index) {
        return (FileHandle) entry.cleanFiles.get(index);
    }

    public void close() {
        if (!closed) {
            closed = true;
            synchronized (cache) {
                entry.snapshotCount--;
            }
        }
    }
}
