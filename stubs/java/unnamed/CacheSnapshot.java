// Stand-in for Coil's DiskLruCache.Snapshot: a readable entry until closed.
package unnamed;

import java.io.Closeable;

public class CacheSnapshot implements Closeable {
    public final CacheEditor entry;
    public boolean closed;

    public CacheSnapshot(CacheEditor entry) {
        this.entry = entry;
    }

    public void close() {
        closed = true;
    }
}
