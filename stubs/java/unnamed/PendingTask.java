// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PendingTask {
    public Object fail(Object p0) { return null; }
}
