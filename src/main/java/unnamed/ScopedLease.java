/*
 * Holds one reference to a pool entry until it is closed.
 */
package unnamed;

public final class ScopedLease
implements AutoCloseable {
    public boolean closed;
    public final LeasePool owner;
    public final LeaseEntry session;

    public ScopedLease(LeasePool owner, LeaseEntry session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final void close() {
        // Repeated closes return here, so each lease lowers refCount only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        LeasePool pool = this.owner;
        synchronized (pool.lock) {
            LeaseEntry entry = this.session;
            // The close that brings refCount to zero releases the entry, and only if a release is
            // already pending; otherwise the entry stays with the pool.
            if (--entry.refCount == 0 && entry.pendingRelease) {
                pool.release(entry);
            }
        }
    }
}
