// Stand-in for a reference-counted pool entry (written from ScopedLease).
package unnamed;

public class LeaseEntry {
    public int refCount;
    public boolean pendingRelease;
}
