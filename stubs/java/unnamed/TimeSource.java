// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TimeSource {
    public Object advance(long p0) { return null; }
}
