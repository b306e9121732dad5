// Stand-in for the pool that ScopedLease returns its entry to (written from ScopedLease).
package unnamed;

public class LeasePool {
    public final Object lock = new Object();

    public void release(LeaseEntry entry) {
        entry.pendingRelease = false;
    }
}
