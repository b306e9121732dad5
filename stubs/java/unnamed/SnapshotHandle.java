// Stand-in for Coil's DiskCache.Snapshot wrapper (closing it closes the entry's snapshot).
package unnamed;

import java.io.Closeable;

public class SnapshotHandle implements Closeable {
    public final CacheSnapshot snapshot;

    public SnapshotHandle(CacheSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public void close() {
        snapshot.close();
    }
}
